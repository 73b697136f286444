/*
 * Two minimal preview screens that read a file path from the "path" extra. One shows the file's
 * name, formatted size and last-modified date as text, and the other plays the path in a
 * VideoView. Each has a newIntent that builds the intent carrying that extra.
 */
package preview

import android.app.Activity
import android.content.*
import android.os.Bundle
import android.text.format.Formatter.formatFileSize
import android.widget.*
import java.io.File
import java.util.Date

class FilePreviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the "path" extra is missing, which newIntent prevents; a file that does not
        // exist shows size 0.
        val file = File(intent.getStringExtra("path")!!)
        setContentView(TextView(this).apply { text = "${file.name}\n${formatFileSize(context, file.length())}\n${Date(file.lastModified())}" })
    }

    companion object {
        fun newIntent(context: Context, path: String) = Intent(context, FilePreviewActivity::class.java).putExtra("path", path)
    }
}

class MediaPreviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(VideoView(this).apply { setVideoPath(intent.getStringExtra("path")); start() })
    }

    companion object {
        fun newIntent(context: Context, path: String, type: String, id: Int) = Intent(context, MediaPreviewActivity::class.java).putExtra("path", path)
    }
}
