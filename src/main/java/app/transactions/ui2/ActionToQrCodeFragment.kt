/*
 * Describes the navigation action from the transaction composer to the QR code screen, with
 * optional QR data that the arguments getter puts into a new Bundle on each read.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.user.models.UserQrCodeData
import java.io.Serializable

public data class ActionToQrCodeFragment(
  public val qrCodeData: UserQrCodeData? = null
) : NavDirections {
  override public val actionId: Int = ViewIds.action_transactionComposerFragment_to_qrCodeFragment

  override public val arguments: Bundle
    get() {
      val bundle: Bundle = Bundle()
      // This branches on UserQrCodeData's declared class rather than on the value, so a null
      // qrCodeData still ends up under its key.
      if (Parcelable::class.java.isAssignableFrom(UserQrCodeData::class.java)) {
        bundle.putParcelable("qrCodeData", this.qrCodeData)
      } else if (Serializable::class.java.isAssignableFrom(UserQrCodeData::class.java)) {
        bundle.putSerializable("qrCodeData", this.qrCodeData as Serializable?)
      }
      return bundle
    }

  override public fun toString(): String {
    return "ActionTransactionComposerFragmentToQrCodeFragment(qrCodeData=" + "${qrCodeData})"
  }
}
