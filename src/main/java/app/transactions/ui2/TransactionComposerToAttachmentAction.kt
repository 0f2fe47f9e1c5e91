/*
 * Describes navigation from the transaction composer to the attachment screen, carrying one Media
 * value under the bundle key "media". Equality and hashing depend only on media, so two actions
 * with equal media are treated as the same direction.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import java.io.Serializable

class TransactionComposerToAttachmentAction(val media: Media) : NavDirections {

  override val actionId: Int
    get() = R.id.action_transactionComposerFragment_to_transactionAttachmentFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The serialisation route is chosen by checking Media's class at runtime, and Parcelable
      // wins if both apply. If neither applies, the exception is thrown when arguments is read,
      // not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
        result.putParcelable("media", this.media as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
        result.putSerializable("media", this.media as Serializable)
      } else {
        throw UnsupportedOperationException(Media::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(`object`: Any?): Boolean {
    if (this === `object`) {
      return true
    } else if (`object` !is TransactionComposerToAttachmentAction) {
      return false
    } else {
      if (this.media != `object`.media) {
        return false
      }
      return true
    }
  }

  override fun hashCode(): Int {
    // Hashing only media keeps hashCode consistent with equals, which compares nothing else.
    return this.media.hashCode()
  }

  override fun toString(): String {
    return "ActionTransactionComposerFragmentToTransactionAttachmentFragment(media=${this.media})"
  }
}
