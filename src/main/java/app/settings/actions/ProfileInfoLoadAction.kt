/*
 * When invoked, launches profileRemoveAvatarCoroutine in the fragment's view model scope, so the
 * work is tied to the view model's lifetime.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.settings.fragments.ProfileInfoFragment
import kotlinx.coroutines.launch
import app.settings2.profileRemoveAvatarCoroutine

class ProfileInfoLoadAction(private val fragment: ProfileInfoFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { profileRemoveAvatarCoroutine(viewModel) }
    }
}
