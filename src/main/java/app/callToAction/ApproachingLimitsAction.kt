/*
 * Dismisses the approaching-limits card through the personal view model's other-cards repository
 * whenever this no-argument callback runs.
 */
package app.callToAction

import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType

class ApproachingLimitsAction(private val viewModel: PersonalCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.otherPersonalCallToActionCardsRepository.dismiss(CallToActionCardType.ApproachingLimitsCard)
    }
}
