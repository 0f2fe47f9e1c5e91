/*
 * Navigation action for R.id.openEnterPhoneNumber that passes a single account type. It is stored
 * under "accountType" as a Parcelable or a Serializable, chosen at runtime.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.AccountType
import java.io.Serializable

data class OpenEnterPhoneNumberArgs(
  val accountType: AccountType,
) : NavDirections {
  override val actionId: Int = R.id.openEnterPhoneNumber

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The Parcelable check runs first, so a class implementing both interfaces is stored as a
      // Parcelable. An enum falls through to the Serializable branch.
      if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
        result.putParcelable("accountType", accountType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
        result.putSerializable("accountType", accountType as Serializable)
      } else {
        throw UnsupportedOperationException(
          AccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return result
    }

  override fun toString(): String {
    return "OpenEnterPhoneNumber(accountType=$accountType)"
  }
}
