/*
 * Bundles two button callbacks with the transfer Limits for one card.
 */
package cards

import com.solsario.app.features.wallet.models.Limits

data class LimitsCallToActionCardListItem(
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
    val transferLimits:Limits,
) : Destination()
