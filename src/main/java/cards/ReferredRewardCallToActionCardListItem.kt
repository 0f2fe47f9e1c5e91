/*
 * List destination for the referred-reward call-to-action card, holding nameArgs and a primary
 * button callback.
 */
package cards

data class ReferredRewardCallToActionCardListItem(
    val nameArgs: List<String>,
    val primaryButtonAction: () -> Unit
) : Destination()
