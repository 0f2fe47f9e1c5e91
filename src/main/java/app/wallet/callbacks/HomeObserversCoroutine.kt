/*
 * Pushes each emitted user profile, including null, into the avatar view inside the home
 * fragment's included toolbar.
 */
package app.wallet.callbacks

import com.solsario.app.features.user.models.UserProfile
import com.solsario.app.features.wallet.fragments.HomeFragment

class HomeObserversCoroutine(
    private val fragment: HomeFragment
) : suspend (UserProfile?) -> Unit {

    override suspend fun invoke(entity: UserProfile?) {
        fragment.binding.toolbarInclude.toolbarInclude.avatar.setEntity(entity)
    }
}
