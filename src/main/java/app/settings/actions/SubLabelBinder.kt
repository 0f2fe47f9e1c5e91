/*
 * Shows an email in the profile email row, or empty text for null.
 */
package app.settings.actions

import app.databinding.ProfileBinding

object SubLabelBinder : Function2<ProfileBinding, String?, Unit> {
    override fun invoke(bind: ProfileBinding, email: String?) {
        bind.emailLine.setSubLabelText(email ?: "")
    }
}
