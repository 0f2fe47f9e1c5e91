/*
 * Dispatches a dialog click by kind: kind 0 treats the target as a list of labelled actions and
 * runs the action at the clicked index, and any other kind treats it as a ReceiveFragment and
 * starts the share-with-amount handler.
 */
package app.media.listeners

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.wallet.viewmodels.OnShareWithAmountTapped
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import kotlinx.coroutines.launch

class FragmentDialogClickListener(private val kind: Int, private val target: Any) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                (target as List<Pair<String?, () -> Unit>>)[i].second.invoke()
            }
            else -> {
                val fragment = target as ReceiveFragment
                // The target must match the kind, or the cast above throws.
                fragment.viewModel.viewModelScope.launch {
                    OnShareWithAmountTapped(fragment.viewModel).invoke(this)
                }
            }
        }
    }
}
