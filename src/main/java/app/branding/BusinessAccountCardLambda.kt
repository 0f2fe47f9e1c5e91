/*
 * Wraps a captured BusinessAccount as a composable callable object; invoking it renders
 * PaymentLinkPreviewContent for that account.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.business.PaymentLinkPreviewContent
import com.solsario.app.features.user.models.BusinessAccount

internal class BusinessAccountCardLambda(private val account: BusinessAccount) {
    @Composable
    operator fun invoke() {
        PaymentLinkPreviewContent(account)
    }
}
