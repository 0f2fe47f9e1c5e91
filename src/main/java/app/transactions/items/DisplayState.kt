/*
 * Defines six display states as a closed set, so a when that covers all six needs no else branch.
 */
package app.transactions.items

import androidx.annotation.StringRes

sealed class DisplayState {

    object IdleState : DisplayState()

    object ActiveState : DisplayState()

    /**
     * The message resource defaults to null when no message is given.
     */
    data class DisabledState(@StringRes val messageResId: Int? = null) : DisplayState()

    object PendingState : DisplayState()

    object FailedState : DisplayState()

    object CompletedState : DisplayState()

}
