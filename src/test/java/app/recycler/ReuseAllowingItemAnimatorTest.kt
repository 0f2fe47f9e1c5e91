package app.recycler

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
        val allowed = listOf(reuse(emptyList()), reuse(listOf("payload")))
        list.alwaysAllowReuseUpdatedViewHolder = false
        // DefaultItemAnimator's own answer: reuse only for a partial (payload) update.
        assertEquals(listOf(true, true, false, true), allowed + listOf(reuse(emptyList()), reuse(listOf("payload"))))
    }
}
