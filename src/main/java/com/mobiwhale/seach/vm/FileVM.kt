/*
 * Walks every directory under external storage and, as a cold flow, emits one list of ScanBeans
 * per directory that holds files of the chosen category.
 */
package com.mobiwhale.seach.vm

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.mobiwhale.seach.model.ScanBean
import kotlinx.coroutines.flow.flow

class FileVM : ViewModel() {
    var scanCount = 0
    /**
     * scanType indexes this list (0 images, 1 video, 2 documents), so any other value throws.
     */
    private val extensions = listOf("jpg jpeg png gif", "mp4 3gp mkv", "pdf doc docx txt")

    fun scanFiles(scanType: Int) = flow {
        for (dir in Environment.getExternalStorageDirectory().walk().filter { it.isDirectory }) {
            // listFiles gives null for unreadable directories, hence orEmpty; the extension is
            // lowercased, so "A.JPG" matches.
            val files = dir.listFiles().orEmpty().filter { it.isFile && it.extension.lowercase() in extensions[scanType].split(" ") }
            if (files.isNotEmpty()) emit(files.map {
                ScanBean().apply { filePath = it.path; fileName = it.name; fileType = scanType; fileDate = it.lastModified() }
            })
        }
    }
}
