/*
 * Describes one navigation step to ViewIds.actionBeneficiaryToConfirm. It carries a payment amount
 * and an optional bank detail for the destination. Navigation reads actionId and arguments, and
 * arguments builds a new Bundle on every read.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.library.money.models.Money
import java.io.Serializable

data class ActionBeneficiaryToConfirm(
        val amount: Money,
        val bankDetail: BankDetail?
) : NavDirections {
    override val actionId: Int 
        get() = ViewIds.actionBeneficiaryToConfirm
    override val `arguments`: Bundle 
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not on the runtime value, so every
            // instance takes the same path. If Money is neither Parcelable nor Serializable, every
            // read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
                result.putParcelable("amount", this.amount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
                result.putSerializable("amount", this.amount as Serializable)
            } else {
                throw UnsupportedOperationException(Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike amount, a BankDetail of neither kind is left out without error. A null
            // bankDetail is still stored under its key as a null value.
            if (Parcelable::class.java.isAssignableFrom(BankDetail::class.java)) {
                result.putParcelable("bankDetail", this.bankDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
                result.putSerializable("bankDetail", this.bankDetail as Serializable?)
            }
            return result
        }
}
