/*
 * Captures one BusinessAccount and, when invoked inside composition, renders VerifiedBusinessCard
 * for it.
 */
package app.branding

import androidx.compose.runtime.Composable
import com.solsario.app.features.user.models.BusinessAccount

internal class BusinessAccountScreenLambda(
    private val account: BusinessAccount
) {

    @Composable
    operator fun invoke() {
        VerifiedBusinessCard(account)
    }
}
