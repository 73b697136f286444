// Stand-in: the popup library's image loader.
package com.lxj.xpopup.util

import android.graphics.BitmapFactory
import android.widget.ImageView

class e_2 {
    fun loadImage(path: String, view: ImageView) = view.setImageBitmap(BitmapFactory.decodeFile(path))
}
