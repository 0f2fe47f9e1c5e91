/*
 * Rebuilds the branding screen's arguments from a Bundle and requires a non-null
 * StartBrandingEventParams under the key "sourceComponent".
 */
package app.features.branding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.library.analytics.states.StartBrandingEventParams
import java.io.Serializable

data class BusinessBrandingFragmentArgs(
    val sourceComponent: StartBrandingEventParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessBrandingFragmentArgs {
            // The class loader is set first so the Bundle can unparcel StartBrandingEventParams, a
            // class the default loader may not resolve.
            bundle.setClassLoader(BusinessBrandingFragmentArgs::class.java.classLoader)
            // An absent key and a key mapped to null fail separately: this check handles absence,
            // and the null check below handles an explicit null.
            if (!bundle.containsKey("sourceComponent")) throw IllegalArgumentException("Required argument \"sourceComponent\" is missing and does not have an android:defaultValue")
            val sourceComponent: StartBrandingEventParams?
            sourceComponent = if (Parcelable::class.java.isAssignableFrom(StartBrandingEventParams::class.java) || Serializable::class.java.isAssignableFrom(
                    StartBrandingEventParams::class.java)
            ) {
                // bundle.get returns the stored object whichever put was used. If another type
                // sits under the key, the cast throws ClassCastException.
                bundle.get("sourceComponent") as StartBrandingEventParams?
            } else {
                throw UnsupportedOperationException(StartBrandingEventParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (sourceComponent == null) throw IllegalArgumentException("Argument \"sourceComponent\" is marked as non-null but was passed a null value.")
            return BusinessBrandingFragmentArgs(sourceComponent)
        }
    }
}
