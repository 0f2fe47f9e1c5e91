/*
 * Navigation arguments for the limits screen, rebuilt from a Bundle. The only argument is an
 * optional source value that stays null unless the bundle supplies it.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.library.analytics.states.WalletLimitsSourceEventParams
import java.io.Serializable

data class LimitsFragmentArgs(
    val openedFrom: WalletLimitsSourceEventParams? = null
) :
    NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LimitsFragmentArgs {
            // The class loader is set before reading so the bundle can unpack the stored value
            // into this app's class.
            bundle.setClassLoader(LimitsFragmentArgs::class.java.classLoader)
            var openedFrom: WalletLimitsSourceEventParams? = null
            // A missing key leaves openedFrom null, and a key stored with a null value also gives
            // null through the nullable cast.
            if (bundle.containsKey("openedFrom")) {
                // The value is read only if its type can live in a Bundle, as Parcelable or
                // Serializable. Otherwise reading throws.
                if (Parcelable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java)
                ) {
                    openedFrom = bundle["openedFrom"] as WalletLimitsSourceEventParams?
                } else {
                    throw UnsupportedOperationException(
                        WalletLimitsSourceEventParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return LimitsFragmentArgs(openedFrom)
        }
    }
}
