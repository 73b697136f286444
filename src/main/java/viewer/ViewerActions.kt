/*
 * Copies the file at path into a Recovered folder on external storage, overwriting any file there
 * with the same name, and shows a toast saying whether the copy worked.
 */
package viewer

import android.app.Activity
import android.os.Environment
import com.blankj.utilcode.util.ToastUtils
import com.mobiwhale.seach.R
import java.io.File

object ViewerActions {
    fun perform(activity: Activity, type: String, path: String, id: Int) {
        val file = File(path)
        // copyTo creates the folder if it is missing, and runCatching turns a missing source or a
        // write error into the failure toast.
        val copy = runCatching { file.copyTo(File(Environment.getExternalStorageDirectory(), "Recovered/" + file.name), true) }
        ToastUtils.S(activity.getString(if (copy.isSuccess) R.string.recover_done else R.string.recover_failed))
    }
}
