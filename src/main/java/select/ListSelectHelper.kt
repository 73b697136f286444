/*
 * Constructing the Builder sets the list's adapter; build then returns a helper typed by T that
 * holds no state.
 */
package select

import android.app.Activity
import android.widget.*

class ListSelectHelper<T> {
    class Builder(activity: Activity, list: ListView, adapter: ListAdapter, listener: Any?) {
        init { list.adapter = adapter }
        fun <T> build() = ListSelectHelper<T>()
    }
}
