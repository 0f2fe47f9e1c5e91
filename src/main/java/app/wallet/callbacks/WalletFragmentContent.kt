/*
 * Shows SetupKeyboardCard with an OpenInputMethodSettings callback; because invoke is an operator,
 * an instance can be called like a composable function.
 */
package app.wallet.callbacks

import androidx.compose.runtime.Composable
import com.solsario.app.features.wallet.fragments.WalletFragment
import app.limits.ui.SetupZiiBoardCard as SetupKeyboardCard

internal class WalletFragmentContent(
    private val fragment: WalletFragment,
) {

    @Composable
    operator fun invoke() {
        SetupKeyboardCard(OpenInputMethodSettings(fragment))
    }
}
