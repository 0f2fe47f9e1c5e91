/*
 * When invoked, it passes payFragmentSettingsCoroutine to the fragment's launchWhenResumed
 * extension instead of running it directly.
 */
package app.wallet.callbacks

import app.extensions.launchWhenResumed
import com.solsario.app.features.wallet.fragments.PayFragment

internal class PayFragmentLaunchAction(private val fragment: PayFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.launchWhenResumed { fragment.payFragmentSettingsCoroutine() }
    }
}
