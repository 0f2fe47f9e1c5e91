/*
 * Sets the fragment's error view to the captured text when invoked; a null text leaves the
 * TextView empty.
 */
package app.onboarding.flow

import com.solsario.app.features.onboarding.fragments.ChallengeWebViewFragment

class ChallengeTextUpdater(
    private val fragment: ChallengeWebViewFragment,
    private val text: String?
) : () -> Unit {
    override fun invoke() {
        fragment.binding.errorView.text = text
    }
}
