/*
 * Click handler for the wait-list screen. In a coroutine tied to the fragment's view lifecycle, it
 * marks the view model's state Pending and then emits the view model's navController into its
 * events.
 */
package app.onboarding.flow

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.onboarding.fragments.WaitListFragment
import kotlinx.coroutines.launch
import app.onboarding.PromotionStatus as WaitListState

class WaitListViewClick(private val fragment: WaitListFragment) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.viewModel

            viewModel.mutableState.value = WaitListState.Pending

            // Forward the pending destination, if there is one
            val navController = viewModel.navController
            // Pending is set first, so it is applied even when there is no navController to emit.
            if (navController != null) viewModel.events.emit(navController)
        }
    }
}
