/*
 * Makes the toolbar fit system windows, so its padding leaves room for the status bar.
 */
package ui

import android.view.View

object ToolbarHelper {
    fun fitStatusBar(toolbar: View) = toolbar.setFitsSystemWindows(true)
}
