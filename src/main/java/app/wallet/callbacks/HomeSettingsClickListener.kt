package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.HomeFragment
import kotlinx.coroutines.launch

/** app.ui.DispatchingClickListener's kind 5 (R8-merged, waits in pending): the toolbar's left frame opens the settings, in the view's lifecycle scope. */
class HomeSettingsClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { HomeSettingsNavigationCollector(fragment).collect() }
    }
}
