/*
 * Records once in the store that this app's own keyboard service is among the enabled input
 * methods.
 */
package keyboard

import com.solsario.app.main.SolsarioApplication
import android.content.Context
import android.view.inputmethod.InputMethodManager
import store.interfaces.Store
import store.keys.StoreKey

class ZiiboardSetup(val context: SolsarioApplication, val store: Store) {
    fun ensureZiiboardSetup() {
        val didSetupZiiboard = store.get(StoreKey.Typed("didSetupZiiboard", Boolean::class))
        // A missing flag counts as not set. Once true is saved, later calls skip the system query.
        if (didSetupZiiboard != true) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            for (inputMethodInfo in imm.enabledInputMethodList) {
                // Only an enabled service with this app's package and exactly this class name
                // matches. If none matches, nothing is written and the check runs again on the
                // next call.
                if (inputMethodInfo.packageName == context.packageName &&
                    inputMethodInfo.serviceName ==
                    "com.solsario.ziiboard.SolsarioKeyboardService"
                ) {
                    store.set(StoreKey.Typed("didSetupZiiboard", Boolean::class), true)
                    break
                }
            }
        }
    }
}
