/*
 * Navigation direction from the cashout amount screen to cash-out confirmation, carrying the
 * amount and an optional bank detail. The arguments bundle is rebuilt on every read. Each value's
 * storage method is chosen by checking its declared class at runtime, not the instance.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.library.money.models.Money
import java.io.Serializable

data class CashoutAmountToConfirmAction(
    val amount: Money,
    val bankDetail: BankDetail?
) : NavDirections {

    override val actionId: Int =
        R.id.actionCashoutAmountToConfirmCashOut

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // Parcelable.
                Parcelable::class.java.isAssignableFrom(Money::class.java) -> {
                    bundle.putParcelable("amount", amount as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Money::class.java) -> {
                    bundle.putSerializable("amount", amount as Serializable)
                }
                else -> {
                    // The amount is required, so a class that is neither type fails whenever
                    // navigation reads the arguments, not when the action is created.
                    throw UnsupportedOperationException("${Money::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            when {
                // With no else branch, a bank detail class of neither type just leaves the key
                // out. A null bankDetail is stored as a null entry under the key.
                Parcelable::class.java.isAssignableFrom(BankDetail::class.java) -> {
                    bundle.putParcelable("bankDetail", bankDetail as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(BankDetail::class.java) -> {
                    bundle.putSerializable("bankDetail", bankDetail as Serializable?)
                }
            }
            return bundle
        }

    override fun toString(): String =
        "ActionCashoutAmountToConfirmCashOut(amount=$amount, bankDetail=$bankDetail)"
}
