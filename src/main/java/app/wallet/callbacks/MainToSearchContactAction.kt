/*
 * Navigation direction from the main screen to the contact-search screen. It carries a required
 * SearchPurpose and a header string resource id. Unlike the optional-argument directions, an
 * unsupported argument type here fails loudly instead of being dropped.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import java.io.Serializable

data class MainToSearchContactAction(
  val searchPurpose: SearchPurpose,
  val screenHeaderResId: Int,
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_searchContactFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // Java enums implement Serializable, so an enum SearchPurpose that is not Parcelable takes
      // the second branch. A type matching neither interface makes every read of arguments throw
      // UnsupportedOperationException.
      when {
        Parcelable::class.java.isAssignableFrom(SearchPurpose::class.java) -> {
          putParcelable(
            "searchPurpose",
            this@MainToSearchContactAction.searchPurpose as Parcelable
          )
        }
        Serializable::class.java.isAssignableFrom(SearchPurpose::class.java) -> {
          putSerializable(
            "searchPurpose",
            this@MainToSearchContactAction.searchPurpose
          )
        }
        else -> throw UnsupportedOperationException(SearchPurpose::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The resource id is stored unchecked, so 0 or any other int reaches the destination as is.
      putInt("screenHeaderResId", this@MainToSearchContactAction.screenHeaderResId)
    }

  override fun toString(): String =
    "ActionMainFragmentToSearchContactFragment(searchPurpose=$searchPurpose, screenHeaderResId=$screenHeaderResId)"
}
