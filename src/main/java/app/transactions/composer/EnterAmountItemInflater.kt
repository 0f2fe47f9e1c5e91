/*
 * Inflates the enter-amount layout with DataBindingUtil and returns its binding, the same binding
 * type that EnterAmountTotalUpdater writes error text, colors and the total label into.
 * attachToParent is passed straight through.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsario.app.R
import app.databinding.AmountInputBinding2 as ViewTransactionComposerEnterAmountListItemBinding

object EnterAmountItemInflater :
    Function3<LayoutInflater, ViewGroup, Boolean, ViewTransactionComposerEnterAmountListItemBinding> {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean
    ): ViewTransactionComposerEnterAmountListItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.view_transaction_composer_enter_amount_list_item,
            parent,
            attachToParent
        )
    }
}
