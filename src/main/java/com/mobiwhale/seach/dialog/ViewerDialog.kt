/*
 * Image viewer popup with an added recover button, which hands the id, type and path given at
 * construction to the listener and then dismisses the popup.
 */
package com.mobiwhale.seach.dialog

import android.content.Context
import android.widget.Button
import b8.ImageViewerPopup
import com.mobiwhale.seach.R

class ViewerDialog(context: Context, id: Int, type: String, path: String, listener: (Int, String, String) -> Unit) :
    ImageViewerPopup(context) {
    init {
        addView(Button(context).apply { setText(R.string.recover); setOnClickListener { listener(id, type, path); dismiss() } })
    }
}
