/*
 * Puts a wait-list state on the fragment's views. Eligible shows fixed eligible texts, Ineligible
 * builds title and description from fallbacks, and Pending touches only the action button; any
 * other state changes nothing.
 */
package app.onboarding.flow

import com.solsario.app.R
import com.solsario.app.features.onboarding.fragments.WaitListFragment
import app.onboarding.PromotionStatus as WaitListState

suspend fun WaitListFragment.observeState(state: WaitListState)
{
    if (state == WaitListState.Eligible)
    {
        with(binding) {
            waitListActionButton.updateState(null, true, false)
            waitListTitle.text = getString(R.string.waitlistEligibleScreenTitle)
            waitListDescription.text = getString(R.string.waitlistEligibleScreenSubtitle)
        }
    }
    else if (state is WaitListState.Ineligible)
    {
        with(binding) {
            waitListActionButton.updateState(null, false, false)

            // Empty strings count as missing, so a state title of "" with no onboardingEligibility
            // title gives waitlistScreenTitle.
            waitListTitle.text = state.title?.takeIf { it.isNotEmpty() } ?: onboardingEligibility?.title?.takeIf { it.isNotEmpty() } ?:
                    getString(R.string.waitlistScreenTitle)

            // Only a zero promotion amount uses the message fallbacks; any other amount is
            // formatted into waitlistScreenSubtitle.
            waitListDescription.text = if (state.promotionAmount.isZero())
            {
                state.message?.takeIf { it.isNotEmpty() } ?:
                        onboardingEligibility?.description?.takeIf { it.isNotEmpty() } ?:
                                getString(R.string.waitlistScreenDefaultSubtitle)
            }
            else
            {
                getString(R.string.waitlistScreenSubtitle, state.promotionAmount.formatted())
            }
        }
    }
    else if (state == WaitListState.Pending)
    {
        with(binding) {
            waitListActionButton.updateState("", false, true)
        }
    }
}
