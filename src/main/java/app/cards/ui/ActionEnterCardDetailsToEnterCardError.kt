/*
 * Describes the navigation action from the card-details screen to the card-error screen, carrying
 * an optional error text and a string resource id. c() returns the action id, and b() packs both
 * values into a Bundle under the keys that EnterCardErrorFragmentArgs.fromBundle reads back.
 * equals and hashCode compare both fields.
 */
package app.cards.ui

import android.os.Bundle
import androidx.annotation.StringRes
import b6.x_2
import com.solsario.app.R

internal class ActionEnterCardDetailsToEnterCardError(
    val errorMessage: String?,
    @StringRes
    val errorMessageResId: Int,

    ) : x_2 {
    override fun c(): Int = R.id.action_enterCardDetailsFragment_to_enterCardErrorFragment

    override fun b(): Bundle {
        val result = Bundle()
        // The key is written even when errorMessage is null, so the receiving side still finds it.
        result.putString("errorMessage", this.errorMessage)
        result.putInt("errorMessageResId", this.errorMessageResId)
        return result
    }

    override fun toString(): String =
        "ActionEnterCardDetailsFragmentToEnterCardErrorFragment(errorMessage=$errorMessage, errorMessageResId=$errorMessageResId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionEnterCardDetailsToEnterCardError) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        return errorMessageResId == other.errorMessageResId
    }

    /**
     * A null message counts as 0, so a null message with resource id 5 hashes to 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int = (errorMessage?.hashCode() ?: 0) * 31 + errorMessageResId

}
