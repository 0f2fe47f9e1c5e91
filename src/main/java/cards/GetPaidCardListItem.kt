/*
 * Holds the user, limits and three button callbacks for one card.
 */
package cards

import accounts.paymentLinkOf
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.Limits

data class GetPaidCardListItem(
    val user: Account?,
    val feesLimit: Limits,
    val onShareButtonTapped: () -> Unit,
    val onQrCodeButtonTapped: () -> Unit,
    val onFeesLimitTapped: () -> Unit,
) : Destination() {
    /**
     * Empty when user is null or paymentLinkOf yields null.
     */
    val userName: String = user?.paymentLinkOf ?: ""
    /**
     * Matches a scheme part, then "//", a host, "/" and at least one more character.
     */
    val urlPattern = "[a-zA-Z0-9:.]+//[a-zA-Z0-9_.\\-~?&]+/[a-zA-Z0-9_.\\-?&/]+".toRegex()
}
