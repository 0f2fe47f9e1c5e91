/*
 * Sets the visibility of the tenthOption row and the subtitleText on the settings screen's
 * binding. The two views are always shown or hidden together. They are shown only when the
 * hasAccess check against READ_ONLY passes and intValue is positive.
 */
package app.settings.actions

import android.view.View
import elderio.hasAccess
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.settings.fragments.SettingsFragment

class InitObserversSuspendAction(fragment: SettingsFragment, access: LocalReferralFlowAccess, intValue: Int) {

    private val fragment: SettingsFragment

    val access: LocalReferralFlowAccess

    val intValue: Int

    init {
        this.fragment = fragment
        this.access = access
        this.intValue = intValue
    }

    suspend operator fun invoke() {
        val showReferral: Boolean = access.hasAccess(LocalReferralFlowAccess.READ_ONLY)
        // For example, intValue 0 hides both views even when access is granted, and intValue 3
        // with no access hides them as well.
        if (!showReferral || intValue <= 0) {
            fragment.binding.tenthOption.visibility = View.GONE
            fragment.binding.subtitleText.visibility = View.GONE
        } else {
            fragment.binding.tenthOption.visibility = View.VISIBLE
            fragment.binding.subtitleText.visibility = View.VISIBLE
        }
    }
}
