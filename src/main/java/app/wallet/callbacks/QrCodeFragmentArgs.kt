/*
 * Builds the QR code fragment's navigation arguments from a Bundle; the QR code data is optional.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.user.models.UserQrCodeData
import java.io.Serializable

data class QrCodeFragmentArgs (

    val qrCodeData: UserQrCodeData? = null

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeFragmentArgs {
            // Must be set before get so that a parceled UserQrCodeData can be recreated.
            bundle.setClassLoader(QrCodeFragmentArgs::class.java.classLoader)
            val qrCodeData: UserQrCodeData?
            if (bundle.containsKey("qrCodeData")) {
                // The check is on the declared type, so for bundles carrying the key it either
                // always throws or never does.
                if (!Parcelable::class.java.isAssignableFrom(UserQrCodeData::class.java)
                    && !Serializable::class.java.isAssignableFrom(UserQrCodeData::class.java)) {
                    throw UnsupportedOperationException(UserQrCodeData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null gives null, and a value of another type throws ClassCastException.
                qrCodeData = bundle.get("qrCodeData") as UserQrCodeData?
            } else {
                qrCodeData = null
            }
            return QrCodeFragmentArgs(qrCodeData)
        }
    }
}
