/*
 * Builds the navigation directions that carry an IbanOpenStyle as the "openStyle" argument, and a
 * new Bundle is built on each read of arguments.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import java.io.Serializable

/** Navigation directions for [R.id.actionCashoutAmountToIban] */
data class ActionCashoutAmountToIban(
  val openStyle: IbanOpenStyle
) : NavDirections {
  public override val actionId: Int = R.id.actionCashoutAmountToIban

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both is stored as Parcelable. Java
      // enums implement Serializable, so they take the second branch. A type with neither throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(IbanOpenStyle::class.java)) {
        result.putParcelable("openStyle", this.openStyle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IbanOpenStyle::class.java)) {
        result.putSerializable("openStyle", this.openStyle as Serializable)
      } else {
        throw UnsupportedOperationException(IbanOpenStyle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
