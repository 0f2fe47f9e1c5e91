/*
 * Describes navigation from transaction detail to bank account detail, passing a BankAccount under
 * "bankAccount" and an amount string under "amount". The arguments bundle is rebuilt on every
 * read. equals, hashCode and toString all cover both fields, so two actions with equal account and
 * amount are interchangeable.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.bankAccounts.models.BankAccount
import java.io.Serializable

class TransactionDetailToBankAccountAction(val bankAccount: BankAccount, val amount: String) :
  NavDirections {

  override val actionId: Int
    get() = R.id.action_transactionDetailFragment_to_bankAccountDetailFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. If BankAccount is neither, reading arguments
      // throws before amount is stored.
      if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java)) {
        result.putParcelable("bankAccount", this.bankAccount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
        result.putSerializable("bankAccount", this.bankAccount as Serializable)
      } else {
        throw UnsupportedOperationException(BankAccount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The amount travels as the given string, with no parsing or formatting here.
      result.putString("amount", this.amount)
      return result
    }

  override fun equals(`object`: Any?): Boolean {
    if (this === `object`) {
      return true
    } else if (`object` !is TransactionDetailToBankAccountAction) {
      return false
    } else {
      if (this.bankAccount != `object`.bankAccount) {
        return false
      }
      if (this.amount != `object`.amount) {
        return false
      }
      return true
    }
  }

  override fun hashCode(): Int {
    // The hash combines both fields as 31 × hash(bankAccount) + hash(amount). For example, field
    // hashes of 2 and 5 give 31 × 2 + 5 = 67. This keeps the hash consistent with equals, which
    // compares both fields.
    var result = this.bankAccount.hashCode()
    result = 31 * result + this.amount.hashCode()
    return result
  }

  override fun toString(): String {
    // buildString with a labelled receiver appends the outer action's fields, not the builder's.
    return buildString {
      append("ActionTransactionDetailFragmentToBankAccountDetailFragment(bankAccount=")
      append(this@TransactionDetailToBankAccountAction.bankAccount)
      append(", amount=")
      append(this@TransactionDetailToBankAccountAction.amount)
      append(")")
    }
  }
}
