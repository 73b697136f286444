// Stand-in: the popup library; b_3(context).a is where popups show.
package b8

import android.app.Dialog
import android.content.Context
import android.widget.*
import com.lxj.xpopup.util.e_2

class b_2 {
    class b_3(val a: Context)
}

open class ImageViewerPopup(context: Context) : LinearLayout(context) {
    var b: Context? = null
    private var url = ""
    private val dialog by lazy { Dialog(b!!) }

    fun i0(srcView: ImageView?, url: String) = apply { this.url = url }
    fun l0(loader: e_2) = apply { addView(ImageView(context).also { loader.loadImage(url, it) }, 0) }
    fun a0(showSave: Boolean) = this
    fun dismiss() = dialog.dismiss()

    fun O() {
        orientation = VERTICAL
        dialog.setContentView(this)
        dialog.show()
    }
}
