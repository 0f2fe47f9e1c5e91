/*
 * Navigation directions from the profile info screen to the change-name screen, passing the
 * current name and an AccountInfoViewPurpose. Each read of arguments builds a fresh Bundle with
 * the string under "name" and the purpose under "nameViewPurpose".
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import java.io.Serializable

data class ChangeNameAction(
    val name: String,
    val nameViewPurpose: AccountInfoViewPurpose
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileInfoFragment_to_changeNameFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            bundle.putString("name", this.name)

            // The purpose is stored as Parcelable when its declared type implements Parcelable,
            // even if it is also Serializable. Otherwise it falls back to Serializable, and throws
            // UnsupportedOperationException if the type implements neither.
            if (Parcelable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java)) {
                bundle.putParcelable(
                    "nameViewPurpose",
                    this.nameViewPurpose as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java)) {
                    throw UnsupportedOperationException(
                        AccountInfoViewPurpose::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("nameViewPurpose", this.nameViewPurpose as Serializable)
            }

            return bundle
        }

    override fun toString(): String =
        "ActionProfileInfoFragmentToChangeNameFragment(name=$name, nameViewPurpose=$nameViewPurpose)"
}
