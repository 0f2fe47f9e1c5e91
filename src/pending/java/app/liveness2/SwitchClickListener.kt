/*
 * Routes many unrelated click actions through one View.OnClickListener, chosen by the mode given
 * at construction. Each branch casts source to the type its mode expects, so a wrong pair throws
 * ClassCastException only when the click happens. Mode 0 restarts the log file writer and empties
 * the shown text. Every other branch forwards to a handler or callback owned by the source, and
 * any mode above 6 treats source as a SettingsOptionButton.
 */
package app.liveness2

import android.view.View
import app.log.LogActivityBinding
import app.transactions.composer.AttachmentsAddButtonDelegateAdapter
import app.ui.ClickableEntry
import app.wallet.callbacks.HomeNavigationCoroutine
import com.google.android.exoplayer2.ui.d_2
import com.solsario.app.features.wallet.fragments.HomeFragment
import com.solsario.app.features.wallet.views.CashoutFieldView
import com.solsario.app.styles.views.SettingsOptionButton
import liveness.LogManager
import send.SendFlowDelegate

class SwitchClickListener(val mode: Int, val source: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            0-> (source as LogActivityBinding).run {
                LogManager.timestampFormat
                LogManager.restartFileWriter()
                // Clearing the view only after the writer restarts means the screen and the file
                // both start empty.
                logText.text = ""
            }
            1-> d_2.a(source as d_2)
            2-> ClickableEntry.handleClick(source as ClickableEntry, view)
            3-> (source as SendFlowDelegate).onButtonClick()
            4-> (source as AttachmentsAddButtonDelegateAdapter).onAddButtonClick.invoke(view)
            5-> {
                val fragment = source as HomeFragment
                // Launches the coroutine in the fragment's view lifecycle scope
                b50.f_2.b(lh.a_2.v(fragment.viewLifecycleOwner), null, 0, HomeNavigationCoroutine(fragment, null), 3)
            }
            6-> (source as CashoutFieldView).onLinkTapListener.invoke()
            else-> (source as SettingsOptionButton).onLinkTapListener.invoke()
        }
    }
}
