/*
 * Reads the card-error screen's arguments back out of a Bundle, such as the one built by
 * ActionEnterCardDetailsToEnterCardError.b(). errorMessage is required while errorMessageResId has
 * a default. toString, equals and hashCode cover both fields.
 */
package app.cards.ui

import android.os.Bundle
import androidx.annotation.StringRes
import navargs.BundleArgs as ConstantNames
import b6.g_2
import com.solsario.app.R

internal class EnterCardErrorFragmentArgs(
    val errorMessage: String?,
    @StringRes
    val errorMessageResId: Int,

    ) : g_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterCardErrorFragmentArgs {
            // If hasBundleKey reports that errorMessage is absent, fromBundle throws
            // IllegalArgumentException instead of building the arguments.
            if (!ConstantNames.hasBundleKey(bundle, "bundle", EnterCardErrorFragmentArgs::class.java, "errorMessage")) {
                throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
            }
            // The stored value may itself be null, so errorMessage can still end up null after the
            // key check passes.
            val errorMessageArgument = bundle.getString("errorMessage")
            // A missing errorMessageResId key is not an error, and R.string.empty is used instead.
            val errorMessageResIdArgument = if (!bundle.containsKey("errorMessageResId")) R.string.empty else bundle.getInt("errorMessageResId")
            val result = EnterCardErrorFragmentArgs(errorMessageArgument, errorMessageResIdArgument)
            return result
        }
    }

    override fun toString(): String =
        "EnterCardErrorFragmentArgs(errorMessage=$errorMessage, errorMessageResId=$errorMessageResId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EnterCardErrorFragmentArgs) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        return errorMessageResId == other.errorMessageResId
    }

    override fun hashCode(): Int = (errorMessage?.hashCode() ?: 0) * 31 + errorMessageResId
}
