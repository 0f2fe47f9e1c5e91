/*
 * Rebuilds the success screen's arguments from a Bundle: a required navigation direction and an
 * optional screen config. fromBundle reads config first, treating an absent key as null. It then
 * checks that navDirection is present, storable and non-null, throwing IllegalArgumentException
 * when it is missing or null.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.common.models.ParcelableNavDirections
import com.solsario.app.features.kyc.models.KycSuccessScreenConfig
import java.io.Serializable

/**
 * An argument wrapper class to make passing them through the nav controller easier.
 */
data class KycSuccessFragmentArgs(
    val navDirection: ParcelableNavDirections,
    val config: KycSuccessScreenConfig? = null,
) : NavArgs {

    /**
     * The companion holds the static fromBundle entry point, exposed to Java through JvmStatic.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycSuccessFragmentArgs {
            // Declared before it is assigned and nullable, so the null check below can run before
            // it is passed to the non-null constructor parameter.
            var navDirection: ParcelableNavDirections?
            bundle.classLoader = KycSuccessFragmentArgs::class.java.classLoader
            // An absent "config" key and a present key holding null both yield a null config;
            // neither throws.
            val config = if (!bundle.containsKey("config")) {
                null
            } else {
                // The storability check applies only when a config entry exists.
                if (!Parcelable::class.java.isAssignableFrom(KycSuccessScreenConfig::class.java) &&
                    !Serializable::class.java.isAssignableFrom(KycSuccessScreenConfig::class.java)
                ) {
                    throw UnsupportedOperationException(
                        KycSuccessScreenConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle["config"] as KycSuccessScreenConfig?
            }
            // navDirection has no default, so a missing key fails here before any type check or
            // read.
            if (!bundle.containsKey("navDirection")) {
                throw IllegalArgumentException("Required argument \"navDirection\" is missing and does not have an android:defaultValue")
            }
            // An empty branch accepts a Serializable type; only a type that is neither Parcelable
            // nor Serializable reaches the throw.
            if (!Parcelable::class.java.isAssignableFrom(ParcelableNavDirections::class.java)) {
                if (Serializable::class.java.isAssignableFrom(ParcelableNavDirections::class.java)) {
                } else {
                    throw UnsupportedOperationException(
                        ParcelableNavDirections::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A key holding null passes the cast but is rejected on the next line.
            navDirection = bundle["navDirection"] as ParcelableNavDirections?
            if (navDirection == null) {
                throw IllegalArgumentException("Argument \"navDirection\" is marked as non-null but was passed a null value.")
            }
            return KycSuccessFragmentArgs(navDirection, config)
        }
    }
}
