/*
 * Holds the two arguments of the account-info dialog: a name and an AccountInfoViewPurpose.
 * fromBundle rebuilds an instance from a Bundle. It checks that each key is present and non-null,
 * throwing IllegalArgumentException otherwise, and checks that the purpose type can be stored in a
 * Bundle at all. equals and hashCode combine both fields, so two instances are equal only when
 * name and purpose both match.
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import navargs.BundleArgs as ConstantNames
import androidx.navigation.NavArgs
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import java.io.Serializable

public class ChangeAccountInfoDialogArgs : NavArgs {
    internal val name: String

    internal val nameViewPurpose: AccountInfoViewPurpose

    public constructor(name: String, nameViewPurpose: AccountInfoViewPurpose) {
        this.name = name
        this.nameViewPurpose = nameViewPurpose
    }

    public fun getName(): String {
        return name
    }

    public fun getNameViewPurpose(): AccountInfoViewPurpose {
        return nameViewPurpose
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeAccountInfoDialogArgs) return false

        val that: ChangeAccountInfoDialogArgs = other
        if (if (name != null) !(name == that.name) else that.name != null) return false
        if (nameViewPurpose != that.nameViewPurpose) return false
        return true
    }

    public override fun hashCode(): Int {
        var __result: Int = 0
        // The hash starts at 0 and mixes one field per step with the factor 31. For example, a
        // name hash of 5 and a purpose hash of 2 give 31*0+5 = 5, then 31*5+2 = 157.
        __result = 31 * __result + (if (name != null) name.hashCode() else 0)
        __result = 31 * __result + nameViewPurpose.hashCode()
        return __result
    }

    public override fun toString(): String {
        return "ChangeAccountInfoDialogFragmentArgs("
                .toString() +
                "name=" +
                name +
                ", nameViewPurpose=" +
                nameViewPurpose +
                ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChangeAccountInfoDialogArgs {
            // The presence of name is checked through ConstantNames.hasBundleKey, while
            // nameViewPurpose below uses bundle.containsKey directly.
            if (!ConstantNames.hasBundleKey(bundle, "bundle", ChangeAccountInfoDialogArgs::class.java, "name")) {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // getString yields null both for a stored null and for a value of another type, so
            // either case ends in the non-null error.
            val name: String = bundle.getString("name")
                ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("nameViewPurpose")) {
                throw IllegalArgumentException("Required argument \"nameViewPurpose\" is missing and does not have an android:defaultValue")
            }
            // This type check runs only after the key is known to be present, so a missing key is
            // reported first. It tests the class, not the stored value.
            if (!Parcelable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java)
            ) {
                throw UnsupportedOperationException(AccountInfoViewPurpose::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of some other type fails the cast with ClassCastException rather than
            // with the IllegalArgumentException below.
            val nameViewPurpose: AccountInfoViewPurpose = bundle.get("nameViewPurpose") as AccountInfoViewPurpose?
                ?: throw IllegalArgumentException("Argument \"nameViewPurpose\" is marked as non-null but was passed a null value.")
            val __result: ChangeAccountInfoDialogArgs = ChangeAccountInfoDialogArgs(name, nameViewPurpose)
            return __result
        }
    }
}
