/*
 * Rebuilds the upload screen's arguments from a Bundle and requires a non-null TradeLicenseParams
 * under the key "licenseParams".
 */
package app.features.branding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import java.io.Serializable

data class UploadTradeLicenseFragmentArgs(
    val licenseParams: TradeLicenseParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadTradeLicenseFragmentArgs {
            // The class loader is set first so the Bundle can unparcel TradeLicenseParams, a class
            // the default loader may not resolve.
            bundle.setClassLoader(UploadTradeLicenseFragmentArgs::class.java.classLoader)
            // A missing key fails here. A key that is present but mapped to null passes this check
            // and is rejected by the null check below.
            if (!bundle.containsKey("licenseParams")) throw IllegalArgumentException("Required argument \"licenseParams\" is missing and does not have an android:defaultValue")
            val licenseParams: TradeLicenseParams?
            licenseParams = if (Parcelable::class.java.isAssignableFrom(TradeLicenseParams::class.java) || Serializable::class.java.isAssignableFrom(
                    TradeLicenseParams::class.java)
            ) {
                // bundle.get returns the object whether it was stored as Parcelable or
                // Serializable. A value of another type makes the cast throw ClassCastException.
                bundle.get("licenseParams") as TradeLicenseParams?
            } else {
                throw UnsupportedOperationException(TradeLicenseParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (licenseParams == null) throw IllegalArgumentException("Argument \"licenseParams\" is marked as non-null but was passed a null value.")
            return UploadTradeLicenseFragmentArgs(licenseParams)
        }
    }
}
