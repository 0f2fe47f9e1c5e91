/*
 * Navigation direction from the wallet screen to contact search; its defaults open the send flow
 * under the pay-tab title.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.R
import java.io.Serializable

data class WalletToSearchContactAction(
  val searchPurpose: SearchPurpose = SearchPurpose.OPEN_SEND_FLOW,
  val screenHeaderResId: Int = R.string.searchContactsScreenTitleFromPayTab
) : NavDirections {
  override val actionId = R.id.action_walletFragment_to_searchContactFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // Unlike the nullable arguments elsewhere, searchPurpose is required, and a type
      // implementing neither interface makes reading arguments throw instead of dropping the key;
      // any Java enum passes the Serializable branch.
      if (Parcelable::class.java.isAssignableFrom(SearchPurpose::class.java)) {
        putParcelable("searchPurpose", searchPurpose as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchPurpose::class.java)) {
        putSerializable("searchPurpose", searchPurpose as Serializable)
      } else {
        throw UnsupportedOperationException(
          SearchPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }

      // The title is passed as a string resource id, not resolved text.
      putInt("screenHeaderResId", screenHeaderResId)

    }

  override fun toString(): String =
    "ActionWalletFragmentToSearchContactFragment(searchPurpose=$searchPurpose, screenHeaderResId=$screenHeaderResId)"
}
