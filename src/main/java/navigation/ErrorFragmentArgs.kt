/*
 * Rebuilds the error screen's navigation arguments from a Bundle. Every argument is optional:
 * fromBundle reads a key only when containsKey reports it, and otherwise falls back to the same
 * resource the constructor uses as its default. A bundle with none of these keys therefore yields
 * the same object as ErrorFragmentArgs().
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solsario.app.R

data class ErrorFragmentArgs(
    val headerMessageResId: Int = R.string.errorScreenDefaultHeader,
    val message: String? = null,
    val messageResId: Int = R.string.empty,
    val backToWalletButtonMessageResId: Int = R.string.commonBackToHomeButton,
    val backButtonMessageResId: Int = R.string.errorScreenDefaultMainButtonLabel,
    val popUpToDestinationId: Int = R.id.mainFragment
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            return ErrorFragmentArgs(
                if (bundle.containsKey("headerMessageResId")) {
                    // On a key stored with a non-int type, Bundle.getInt returns 0 rather than
                    // this default, because the containsKey check has already passed.
                    bundle.getInt("headerMessageResId")
                } else {
                    R.string.errorScreenDefaultHeader
                },
                if (bundle.containsKey("message")) {
                    // A key present with a null value gives null, which is the same result as an
                    // absent key.
                    bundle.getString("message")
                } else {
                    null
                },
                if (bundle.containsKey("messageResId")) {
                    bundle.getInt("messageResId")
                } else {
                    R.string.empty
                },
                if (bundle.containsKey("backToWalletButtonMessageResId")) {
                    bundle.getInt("backToWalletButtonMessageResId")
                } else {
                    R.string.commonBackToHomeButton
                },
                if (bundle.containsKey("backButtonMessageResId")) {
                    bundle.getInt("backButtonMessageResId")
                } else {
                    R.string.errorScreenDefaultMainButtonLabel
                },
                if (bundle.containsKey("popUpToDestinationId")) {
                    bundle.getInt("popUpToDestinationId")
                } else {
                    R.id.mainFragment
                }
            )
        }
    }
}
