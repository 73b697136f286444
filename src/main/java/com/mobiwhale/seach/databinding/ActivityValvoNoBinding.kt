/*
 * Looks up a toolbar, a list and an ad container by id under the given root; requireViewById
 * throws when an id is absent.
 */
package com.mobiwhale.seach.databinding

import android.view.View
import android.widget.*
import com.mobiwhale.seach.R

class ActivityValvoNoBinding(root: View) {
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val recyclerView: ListView = root.requireViewById(R.id.recycler_view)
    val adContainer: FrameLayout = root.requireViewById(R.id.ad_container)
}
