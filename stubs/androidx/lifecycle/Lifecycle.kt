// Stand-in: androidx.lifecycle.
package androidx.lifecycle

import android.app.Activity
import kotlinx.coroutines.MainScope

abstract class ViewModel

class ViewModelProvider(owner: Activity) {
    fun <T : ViewModel> get(modelClass: Class<T>): T = modelClass.newInstance()
}

/**
 * Gives a fresh MainScope on every access that nothing cancels, unlike androidx, whose
 * lifecycleScope is one scope per owner and is cancelled when the owner is destroyed.
 */
val Activity.lifecycleScope get() = MainScope()
