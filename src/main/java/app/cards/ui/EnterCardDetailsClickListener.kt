/*
 * A click handler that ignores the clicked view and passes its fragment to the static
 * applyCardCheckStep.
 */
package app.cards.ui

import android.view.View
import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment

class EnterCardDetailsClickListener(
    val fragment: EnterCardDetailsFragment
) : Function1<View, Unit> {

    /** @suppress */
    override operator fun invoke(view: View) {
        EnterCardDetailsFragment.applyCardCheckStep(fragment)
    }
}
