/*
 * Composable callable that renders BusinessAvatar for the captured account, passing the captured
 * click callback straight through.
 */
package app.branding

import androidx.compose.runtime.Composable
import com.solsario.app.features.user.models.BusinessAccount

internal class BusinessAccountLambda(
    private val account: BusinessAccount,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BusinessAvatar(account = account, onClick = onClick)
    }
}
