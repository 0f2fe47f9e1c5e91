/*
 * Two checks on list rows, run under a plain Application. The first reads the item animator of a
 * SolsarioRecyclerView: while alwaysAllowReuseUpdatedViewHolder is as the constructor left it,
 * holders are reused for full and payload updates alike; once it is off, only a payload update
 * reuses one. The second binds one TextItemDelegate row twice, first with and then without
 * onClick, and checks that a tap reaches neither handler.
 */
package app.recycler

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.TextBinding
import app.listitems.TextItemDelegate
import app.listitems2.TextViewListItem
import com.solsario.app.R
import com.solsario.app.features.lists.views.SolsarioRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list's item animator (through the minified DefaultItemAnimator, androidx.recyclerview.widget.e_2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReuseAllowingItemAnimatorTest {

    @Test
    fun updatedHoldersAreReusedWhileTheListAllowsItElseAsTheLibraryDecides() {
        val list = SolsarioRecyclerView(ApplicationProvider.getApplicationContext(), null)
        val holder = object : RecyclerView.ViewHolder(View(list.context)) {}
        val animator = list.itemAnimator!!
        val reuse = { payloads: List<Any> -> animator.canReuseUpdatedViewHolder(holder, payloads) }
        // Collected before the flag changes; the expected true, true shows the list starts out
        // allowing reuse for both kinds of update.
        val allowed = listOf(reuse(emptyList()), reuse(listOf("payload")))
        list.alwaysAllowReuseUpdatedViewHolder = false
        // DefaultItemAnimator's own answer: reuse only for a partial (payload) update.
        assertEquals(listOf(true, true, false, true), allowed + listOf(reuse(emptyList()), reuse(listOf("payload"))))
    }

    @Test
    fun aRecycledTextRowWithoutActionRunsNoneOfTheEarlierRow() {
        // Themed with AppTheme, so the row's layout can resolve its theme attributes when
        // inflated.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val row = TextBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        var taps = 0
        TextItemDelegate().apply {
            bind(row, TextViewListItem(R.string.commonNext, 7, onClick = { taps++ }))
            // The rebind without onClick must drop the first item's listener; a leftover one would
            // make taps 1.
            bind(row, TextViewListItem(R.string.commonNext, 7))
        }
        row.root.performClick()
        assertEquals(0, taps)
    }
}
