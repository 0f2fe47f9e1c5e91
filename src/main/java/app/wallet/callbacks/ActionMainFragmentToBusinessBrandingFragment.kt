/*
 * Describes the navigation step from the main screen along
 * action_mainFragment_to_businessBrandingFragment, carrying a StartBrandingEventParams;
 * NavController.navigate reads actionId and arguments from it. The params go into the bundle under
 * the key "sourceComponent", and the destination must read that key. Equality and hashing use
 * params alone because actionId never varies.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.library.analytics.states.StartBrandingEventParams
import java.io.Serializable

class ActionMainFragmentToBusinessBrandingFragment(
    val params: StartBrandingEventParams,
) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_businessBrandingFragment

    /**
     * A fresh Bundle is built on each read, and Parcelable is chosen over Serializable; if the
     * type is neither, the throw happens here, when arguments are read, not at construction.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StartBrandingEventParams::class.java)) {
                bundle.putParcelable("sourceComponent", params as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(StartBrandingEventParams::class.java)) {
                    throw UnsupportedOperationException(
                        StartBrandingEventParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("sourceComponent", params as Serializable)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMainFragmentToBusinessBrandingFragment) {
            return false
        }
        return params == other.params
    }

    override fun hashCode(): Int = params.hashCode()

    override fun toString(): String =
        "ActionMainFragmentToBusinessBrandingFragment(sourceComponent=$params)"
}
