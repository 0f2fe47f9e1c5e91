/*
 * Navigation arguments for the document reader fragment, rebuilt from a Bundle by fromBundle. Each
 * of the two arguments is read the same way: the key must be present, its type must be Parcelable
 * or Serializable, and the value must be non-null, or an exception is thrown.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

data class ZycDocumentReaderFragmentArgs(
    val challenge: ZycIdVerification,
    val challengeLaunchStyle: ChallengeLaunchStyle
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZycDocumentReaderFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own argument classes
            // before they are read.
            bundle.setClassLoader(ZycDocumentReaderFragmentArgs::class.java.classLoader)
            val challenge: ZycIdVerification?
            if (bundle.containsKey("challenge")) {
                // A type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of IllegalArgumentException, since the
                // problem lies in the class and not in the bundle contents.
                if (Parcelable::class.java.isAssignableFrom(ZycIdVerification::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZycIdVerification::class.java)
                ) {
                    challenge = bundle.get("challenge") as ZycIdVerification?
                    if (challenge == null) {
                        throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ZycIdVerification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // This is checked only after challenge succeeds, so a bundle missing both keys reports
            // challenge first.
            val challengeLaunchStyle: ChallengeLaunchStyle?
            if (bundle.containsKey("challengeLaunchStyle")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)
                ) {
                    challengeLaunchStyle = bundle.get("challengeLaunchStyle") as ChallengeLaunchStyle?
                    if (challengeLaunchStyle == null) {
                        throw IllegalArgumentException("Argument \"challengeLaunchStyle\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ChallengeLaunchStyle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeLaunchStyle\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every null path above throws.
            return ZycDocumentReaderFragmentArgs(challenge, challengeLaunchStyle)
        }
    }
}
