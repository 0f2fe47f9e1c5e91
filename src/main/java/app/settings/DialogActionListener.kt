/*
 * Dispatches a dialog click by kind: kind 0 calls the target as a plain function whichever button
 * was pressed, and any other kind launches OnReceiveStart for a ReceiveFragment's view model.
 */
package app.settings

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.wallet.viewmodels.OnReceiveStart
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import kotlinx.coroutines.launch

class DialogActionListener(private val kind: Int, private val target: Any) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        if (kind == 0)
            (target as () -> Unit).invoke()
        else {
            val fragment = target as ReceiveFragment
            fragment.viewModel.viewModelScope.launch {
                OnReceiveStart(fragment.viewModel)(this)
            }
        }
    }
}
