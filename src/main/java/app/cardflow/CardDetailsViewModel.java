/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package app.cardflow;

import androidx.lifecycle.ViewModel;

public final class CardDetailsViewModel extends ViewModel {
}
