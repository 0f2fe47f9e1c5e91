/*
 * Navigation directions from the settings screen to business branding, carrying one
 * StartBrandingEventParams value under the key "sourceComponent". The arguments getter builds a
 * new Bundle on each read, and the receiving screen must read that same key.
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.library.analytics.states.StartBrandingEventParams
import java.io.Serializable

data class BusinessBrandingAction(
    val sourceComponent: StartBrandingEventParams
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_settingsFragment_to_businessBrandingFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The check is on the declared class, not the instance, so the branch is fixed per
            // type: Parcelable wins if implemented, then Serializable, and if neither applies,
            // reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(StartBrandingEventParams::class.java)) {
                bundle.putParcelable("sourceComponent", this.sourceComponent as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(StartBrandingEventParams::class.java)) {
                    throw UnsupportedOperationException(
                        StartBrandingEventParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("sourceComponent", this.sourceComponent as Serializable)
            }

            return bundle
        }

    override fun toString(): String =
        "ActionSettingsFragmentToBusinessBrandingFragment(sourceComponent=$sourceComponent)"
}
