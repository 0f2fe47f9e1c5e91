/*
 * Rebuilds the IBAN screen's single open style argument from a navigation Bundle. It rejects a
 * missing key or a null value.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import java.io.Serializable

data class EnterIbanFragmentArgs(
    val openStyle: IbanOpenStyle
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterIbanFragmentArgs {
            // The class loader is set before any read, so custom Parcelable or Serializable open
            // styles can be unpacked.
            bundle.setClassLoader(EnterIbanFragmentArgs::class.java.classLoader)
            val __openStyle : IbanOpenStyle
            if (bundle.containsKey("openStyle")) {
                if (Parcelable::class.java.isAssignableFrom(IbanOpenStyle::class.java) ||
                        Serializable::class.java.isAssignableFrom(IbanOpenStyle::class.java)) {
                    // The cast accepts only a non-null IbanOpenStyle. A null value throws
                    // IllegalArgumentException.
                    __openStyle = bundle.get("openStyle") as IbanOpenStyle?
                            ?: throw IllegalArgumentException("Argument \"openStyle\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(IbanOpenStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // openStyle has no default value, so it is required.
                throw IllegalArgumentException("Required argument \"openStyle\" is missing and does not have an android:defaultValue")
            }
            return EnterIbanFragmentArgs(__openStyle)
        }
    }
}
