/*
 * Hands a possibly null account straight to the profile view's setAccount, adding no checks of its
 * own.
 */
package app.settings.actions

import com.solsario.app.features.user.models.Account
import com.solsario.app.styles.views.UserProfileView

object UserProfileAccountBinder : Function2<UserProfileView, Account?, Unit> {
    override fun invoke(view: UserProfileView, account: Account?) {
        view.setAccount(account)
    }
}
