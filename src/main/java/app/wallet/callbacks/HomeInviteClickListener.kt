package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.HomeFragment
import kotlinx.coroutines.launch

/** app.liveness2.SwitchClickListener's kind 5 (R8-merged, waits in pending): the toolbar's right frame opens the invite screen or the scratch cards. */
class HomeInviteClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { homeNavigationCoroutine(fragment) }
    }
}
