/*
 * Packs a TradeLicenseParams value into navigation arguments and names the navigation action that
 * carries them. The arguments getter builds a new Bundle on every read and picks the Parcelable or
 * Serializable put by checking the params class at runtime.
 */
package app.features.branding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import java.io.Serializable

data class ActionUploadTradeLicenseToTradeLicenseWebViewFragment(val licenseParams: TradeLicenseParams) : NavDirections {
    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable under the key "licenseParams".
            if (Parcelable::class.java.isAssignableFrom(TradeLicenseParams::class.java)) {
                result.putParcelable("licenseParams", this.licenseParams as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(TradeLicenseParams::class.java)) {
                    result.putSerializable("licenseParams", this.licenseParams as Serializable)
                } else {
                    throw UnsupportedOperationException(TradeLicenseParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }

    override val actionId: Int = R.id.action_uploadTradeLicense_to_tradeLicenseWebViewFragment
}
