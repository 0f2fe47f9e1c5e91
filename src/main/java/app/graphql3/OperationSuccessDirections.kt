/*
 * Carries the arguments for the navigation action that opens the operation success screen and pops
 * back to the root, and packs them into a Bundle in b. Each property is stored under a key equal
 * to its own name. For Localizable and Money, the put method is picked at run time by checking
 * whether the class is Parcelable or Serializable. c returns the same value as actionId.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import app.lordalin.StringFormatter
import b6.x_2
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.library.copy.models.Localizable
import com.solsario.library.money.models.Money
import java.io.Serializable

data class OperationSuccessDirections(
  val headerResId: Int,
  val listHeaderResId: Int,
  val recipients: Array<TransactionRecipientsRecipientListItem>,
  val showTotal: Boolean,
  val transactionFees: Money,
  val headerResArgs: Array<String>? = null,
  val message: Localizable? = null,
  val outgoing: Boolean
) : x_2 {
  override val actionId: Int = ViewIds.action_global_operationSuccessFragmentPopToRoot

  override fun b(): Bundle {
      @Suppress("UNCHECKED_CAST")
      val result = Bundle()
      result.putInt("headerResId", this.headerResId)

      result.putStringArray("headerResArgs", this.headerResArgs)
      // The test looks at the Localizable class, not at message, so every call takes the same
      // branch; if the class is neither Parcelable nor Serializable, message is left out of the
      // Bundle with no error.
      if (Parcelable::class.java.isAssignableFrom(Localizable::class.java)) {
        result.putParcelable("message", this.message as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Localizable::class.java)) {
        result.putSerializable("message", this.message as Serializable?)
      }
      result.putInt("listHeaderResId", this.listHeaderResId)

      result.putParcelableArray("recipients", this.recipients as Array<Parcelable>)
      result.putBoolean("showTotal", this.showTotal)
      // Unlike message, transactionFees has no silent fallback: a Money class that is neither
      // Parcelable nor Serializable makes b throw, so no Bundle is returned at all.
      if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
        result.putParcelable("transactionFees", this.transactionFees as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
        result.putSerializable("transactionFees", this.transactionFees as Serializable)
      } else {
        throw UnsupportedOperationException(Money::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putBoolean("outgoing", this.outgoing)
      return result
    }

  override fun c(): Int = actionId

  override fun toString(): String =
      StringFormatter.build(StringBuilder("ActionGlobalOperationSuccessFragmentPopToRoot(headerResId=").append(this.headerResId)
          .append(", listHeaderResId=").append(this.listHeaderResId).append(", recipients=").append(this.recipients.contentToString()).append(", showTotal=").append(this.showTotal).append(", transactionFees=").append(this.transactionFees).append(", headerResArgs=").append(this.headerResArgs.contentToString()).append(", message=").append(this.message).append(", outgoing="), this.outgoing, ')')
}
