/*
 * Switches the welcome screen to account type selection: puts a new SelectAccountTypeFragment in
 * the bottom sheet container, reveals the skip container with a slide-in, and lets the sheet's
 * height wrap its content.
 */
package app.onboarding.flow

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.solsario.app.features.onboarding.fragments.SelectAccountTypeFragment
import com.solsario.app.features.onboarding.fragments.WelcomeFragment

class WelcomeAccountTypeSuspendLambda(
    private val fragment: WelcomeFragment
) {
    suspend fun invoke(it: Boolean) {
        fragment.childFragmentManager.beginTransaction()
            .replace(fragment.binding.bottomSheetFragment.id, SelectAccountTypeFragment())
            .commit()
        fragment.binding.skipContainer.visibility = View.VISIBLE
        fragment.binding.skipContainer.startAnimation(
            AnimationUtils.makeInAnimation(
                fragment.context,
                fragment.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            )
        )
        // Reassigning layoutParams, not only mutating them, makes the view request a new layout so
        // the height change takes effect.
        fragment.binding.bottomSheetFragment.layoutParams = fragment.binding.bottomSheetFragment.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
