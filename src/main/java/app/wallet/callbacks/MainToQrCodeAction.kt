/*
 * Navigation direction from the main screen to the QR code screen, passing optional UserQrCodeData
 * under the key "qrCodeData". A fresh Bundle is built on each read of arguments.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.user.models.UserQrCodeData
import java.io.Serializable

data class MainToQrCodeAction(
  val qrCodeData: UserQrCodeData? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_qrCodeFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // The branch depends only on the class, not the value. A null qrCodeData is therefore still
      // written under the key as a null entry, while a class that is neither Parcelable nor
      // Serializable adds nothing.
      when {
        Parcelable::class.java.isAssignableFrom(UserQrCodeData::class.java) -> {
          putParcelable(
            "qrCodeData",
            this@MainToQrCodeAction.qrCodeData
          )
        }
        Serializable::class.java.isAssignableFrom(UserQrCodeData::class.java) -> {
          putSerializable(
            "qrCodeData",
            this@MainToQrCodeAction.qrCodeData as Serializable?
          )
        }
      }
    }

  override fun toString(): String = "ActionMainFragmentToQrCodeFragment(qrCodeData=$qrCodeData)"
}
