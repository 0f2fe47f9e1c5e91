/*
 * Holds an account and a click callback, and when invoked as a composable draws BusinessAvatar
 * with both unchanged.
 */
package app.branding

import androidx.compose.runtime.Composable
import com.solsario.app.features.user.models.BusinessAccount

internal class BusinessAccountHeaderLambda(
    private val account: BusinessAccount,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BusinessAvatar(account = account, onClick = onClick)
    }
}
