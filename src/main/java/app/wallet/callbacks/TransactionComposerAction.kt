/*
 * Navigation direction to the transaction composer screen that carries optional composer
 * arguments. Each read of arguments builds a fresh Bundle: arrays and strings go in directly,
 * while ComposerType and Money are stored as Parcelable or Serializable depending on which
 * interface their class implements. toString prints array contents rather than array identities.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import java.io.Serializable

/**
 * Being a data class with Array fields, equals and hashCode compare accounts and medias by
 * reference, so two copies with equal array contents are not equal.
 */
data class TransactionComposerAction(
    val accounts: Array<Account>? = null,
    val composerType: ComposerType? = null,
    val amount: Money? = null,
    val user: String? = null,
    val amountString: String? = null,
    val externalRequestId: String?=null,
    val note: String? = null,
    val medias: Array<Media>? = null,
) : NavDirections {
    override val actionId = R.id.action_mainFragment_to_transactionComposerFragment
    override val arguments: Bundle
       get()= Bundle().apply {
       
                    // A null array is still written, leaving the key present with a null value;
                    // every string argument below behaves the same way.
                    putParcelableArray("accounts",accounts)
                
            
                    // The interface check is on the class, not the value, so a null composerType
                    // still lands under the chosen key; if ComposerType implements neither
                    // interface the key is left out entirely.
                    if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java)) {
                        putParcelable("composerType",composerType as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
                        putSerializable("composerType",composerType as Serializable?)
                    }
                
            
                    // Same rule as composerType: Money's class decides the storage kind, and
                    // neither interface means no amount key.
                    if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
                        putParcelable("amount",amount as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
                        putSerializable("amount",amount as Serializable?)
                    }
                
            
                    putString("user",user)
                
            
                    putString("amountString",amountString)
                
            
                    putString("externalRequestId",externalRequestId)
                
            
                    putString("note",note)
                
            
                    putParcelableArray("medias",medias)
                
            
      }

    /**
     * contentToString turns a null array into "null" and otherwise lists its elements.
     */
    override fun toString(): String =
        "ActionMainFragmentToTransactionComposerFragment(accounts=${accounts.contentToString()}, composerType=$composerType, amount=$amount, user=$user, amountString=$amountString, externalRequestId=$externalRequestId, note=$note, medias=${medias.contentToString()})"
}
