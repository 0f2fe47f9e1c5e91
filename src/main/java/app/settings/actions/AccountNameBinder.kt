/*
 * Writes an account's name and ziiname into the profile binding's two sub-label rows, and uses
 * empty text when the account is null.
 */
package app.settings.actions

import com.solsario.app.features.user.models.Account
import app.databinding.ProfileBinding

object AccountNameBinder : Function2<ProfileBinding, Account?, Unit> {
    override fun invoke(bind: ProfileBinding, account: Account?) {
        val fullName = account?.name ?: ""
        bind.fullNameLine.setSubLabelText(fullName)
        val ziiname = account?.ziiname ?: ""
        bind.ziinameLine.setSubLabelText(ziiname)
    }
}
