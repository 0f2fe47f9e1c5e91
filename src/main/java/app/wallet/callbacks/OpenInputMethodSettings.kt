/*
 * Opens the system input method settings screen from the wallet fragment; startActivity throws
 * ActivityNotFoundException if no activity handles that action.
 */
package app.wallet.callbacks

import android.content.Intent
import android.provider.Settings
import com.solsario.app.features.wallet.fragments.WalletFragment

class OpenInputMethodSettings(
    private val fragment: WalletFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.startActivity(
            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        )
    }
}
