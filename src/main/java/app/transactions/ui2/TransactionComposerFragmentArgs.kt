/*
 * Holds the optional arguments of the transaction composer screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own, and a missing key gives null. Arrays are read as
 * Parcelable arrays and cast element by element, object types are read untyped and cast, and
 * strings come from getString. Since every field defaults to null, an empty Bundle yields an
 * instance with all fields null.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import java.io.Serializable

/**
 * Because accounts and medias are arrays, the generated equals and hashCode compare them by
 * reference, not by content.
 */
data class TransactionComposerFragmentArgs(
  val accounts: Array<Account>? = null,
  val composerType: ComposerType? = null,
  val amount: Money? = null,
  val user: String? = null,
  val amountString: String? = null,
  val externalRequestId: String? = null,
  val note: String? = null,
  val medias: Array<Media>? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionComposerFragmentArgs {
      // This is set first so that Parcelable values in the Bundle are unmarshalled with this
      // class's loader.
      bundle.setClassLoader(TransactionComposerFragmentArgs::class.java.classLoader)
      val __accounts : Array<Account>?
      if (bundle.containsKey("accounts")) {
        // A present key with a null value gives null. Any element that is not an Account makes the
        // cast throw ClassCastException.
        val __extras = bundle.getParcelableArray("accounts")
        if (__extras != null) {
          __accounts = __extras.map { it as Account }.toTypedArray()
        } else {
          __accounts = null
        }
      } else {
        __accounts = null
      }
      val __composerType : ComposerType?
      if (bundle.containsKey("composerType")) {
        // The test is on the declared type. If ComposerType were neither Parcelable nor
        // Serializable, merely having the key would throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java) ||
            Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
          // get returns the untyped value, so a value of another type under this key fails the
          // cast.
          __composerType = bundle.get("composerType") as ComposerType?
        } else {
          throw UnsupportedOperationException(ComposerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __composerType = null
      }
      val __amount : Money?
      if (bundle.containsKey("amount")) {
        if (Parcelable::class.java.isAssignableFrom(Money::class.java) ||
            Serializable::class.java.isAssignableFrom(Money::class.java)) {
          __amount = bundle.get("amount") as Money?
        } else {
          throw UnsupportedOperationException(Money::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __amount = null
      }
      val __user : String?
      if (bundle.containsKey("user")) {
        // getString returns null when the stored value is not a String. The same holds for
        // amountString, externalRequestId and note.
        __user = bundle.getString("user")
      } else {
        __user = null
      }
      val __amountString : String?
      if (bundle.containsKey("amountString")) {
        __amountString = bundle.getString("amountString")
      } else {
        __amountString = null
      }
      val __externalRequestId : String?
      if (bundle.containsKey("externalRequestId")) {
        __externalRequestId = bundle.getString("externalRequestId")
      } else {
        __externalRequestId = null
      }
      val __note : String?
      if (bundle.containsKey("note")) {
        __note = bundle.getString("note")
      } else {
        __note = null
      }
      val __medias : Array<Media>?
      if (bundle.containsKey("medias")) {
        // This works like accounts: a null array gives null, and a non-Media element makes the
        // cast throw.
        val __extras = bundle.getParcelableArray("medias")
        if (__extras != null) {
          __medias = __extras.map { it as Media }.toTypedArray()
        } else {
          __medias = null
        }
      } else {
        __medias = null
      }
      // The arguments are passed by position, so their order here must match the constructor's
      // declared order.
      return TransactionComposerFragmentArgs(__accounts, __composerType, __amount, __user,
          __amountString, __externalRequestId, __note, __medias)
    }
  }
}
