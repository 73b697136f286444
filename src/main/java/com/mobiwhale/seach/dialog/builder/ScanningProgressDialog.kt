/*
 * Progress dialog whose message shows only the raw count, created through a Builder that just
 * passes the context on.
 */
package com.mobiwhale.seach.dialog.builder

import android.app.ProgressDialog
import android.content.Context

class ScanningProgressDialog(context: Context) : ProgressDialog(context) {
    fun updateProgress(count: Int) = setMessage("$count")

    class Builder(private val context: Context) {
        fun build() = ScanningProgressDialog(context)
    }
}
