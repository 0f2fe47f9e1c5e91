/*
 * Forwards an action listener callback to the card details fragment, and runs its card check step
 * only for two specific action codes.
 */
package app.cards.ui;

import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment;

import inputs.ActionEvents;

public final class CardDetailsCallback implements ActionEvents.ActionListener {
    public final EnterCardDetailsFragment fragment;

    public CardDetailsCallback(EnterCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // inputs.ActionEvents.ActionListener
    public final void onAction(int action) {
        // Any code other than 6 or 5 returns early, so other actions leave the fragment untouched.
        if (action != 6 && action != 5) {
            return;
        }
        EnterCardDetailsFragment.applyCardCheckStep(this.fragment);
    }
}
