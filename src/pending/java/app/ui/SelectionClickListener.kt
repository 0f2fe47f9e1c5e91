/*
 * Forwards a click to one of five actions chosen by kind: a settings-row choice in a player
 * control view, clearing a log screen, a transaction fragment click, a search callback, or an
 * article fragment handler.
 */
package app.ui

import android.view.View
import com.google.android.exoplayer2.ui.d_2
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.styles.views.HeaderWithSearchButton
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import liveness.LogManager
import app.log.LogActivityBinding

class SelectionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as d_2.f_2
                val selectedIndex = holder.adapterPosition
                val controlView = holder.`this$0`
                val anchor = controlView.z
                // Positions 0 and 1 pass different arguments with the same anchor, and every other
                // position dismisses the popup.
                if (selectedIndex == 0) controlView.f(controlView.g, anchor)
                else if (selectedIndex == 1) controlView.f(controlView.i, anchor)
                else controlView.k.dismiss()
            }
            1 -> {
                val binding = target as LogActivityBinding
                // The stored log is cleared before the text view is emptied, so the screen matches
                // the empty log.
                LogManager.clear()
                binding.logText.setText("")
            }
            2 -> (target as TransactionComposerFragment).onViewClicked(view)
            3 -> (target as HeaderWithSearchButton).onSearchClick?.invoke()
            else -> ArticleFragment.c(target as ArticleFragment, view)
        }
    }
}
