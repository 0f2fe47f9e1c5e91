/*
 * Holds the TradeLicenseParams passed to the trade-license web view screen and restores them from
 * a Bundle; onClose in this package reads operationId from them. fromBundle accepts only a bundle
 * whose "licenseParams" key holds a non-null value of this type.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import java.io.Serializable

data class TradeLicenseWebViewFragmentArgs(
    val licenseParams: TradeLicenseParams,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeLicenseWebViewFragmentArgs {
            // Must run before the get below so that parcelled params are rebuilt with this
            // module's classes.
            bundle.setClassLoader(TradeLicenseWebViewFragmentArgs::class.java.classLoader)
            val __licenseParams : TradeLicenseParams?
            if (bundle.containsKey("licenseParams")) {
                // TradeLicenseParams has to implement Parcelable or Serializable; otherwise the
                // read is refused with UnsupportedOperationException, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(TradeLicenseParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(TradeLicenseParams::class.java)) {
                    __licenseParams = bundle.get("licenseParams") as TradeLicenseParams?
                } else {
                    throw UnsupportedOperationException(TradeLicenseParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null is rejected even though the key exists, because the constructor takes
                // non-null params.
                if (__licenseParams == null) {
                    throw IllegalArgumentException("Argument \"licenseParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"licenseParams\" is missing and does not have an android:defaultValue")
            }
            return TradeLicenseWebViewFragmentArgs(__licenseParams)
        }
    }
}
