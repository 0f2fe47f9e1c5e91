/*
 * List destination for the referral discovery card: its subtitle text and primary button callback.
 */
package cards

data class ReferralDiscoveryCardListItem(
    val subtitle: String,
    val primaryButtonAction: () -> Unit
) : Destination()
