/*
 * Builds the attachment screen's navigation arguments from a Bundle, where media is the only
 * argument and must be non-null. Every failure throws: a missing key or a null value raises
 * IllegalArgumentException, and a Media class that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgs as ConstantNames
import com.solsario.app.features.transactions.models.Media
import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class TransactionAttachmentFragmentArgs(
        val media: Media
    ) : NavArgs {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): TransactionAttachmentFragmentArgs {
                if (!ConstantNames.hasBundleKey(bundle, "bundle", TransactionAttachmentFragmentArgs::class.java, "media")) {
                    throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
                } else {
                    val media: Media?
                    if (Parcelable::class.java.isAssignableFrom(Media::class.java) || Serializable::class.java.isAssignableFrom(Media::class.java)) {
                        // A value of another type fails this cast with ClassCastException before
                        // the null check is reached.
                        media = bundle.get("media") as Media?
                        if (media == null) {
                            throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
                        } else {
                            return TransactionAttachmentFragmentArgs(media)
                        }
                    } else {
                        throw UnsupportedOperationException(Media::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
        }
    }
