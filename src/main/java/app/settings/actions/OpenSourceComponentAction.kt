/*
 * Hands the settings view model's launchAction a BusinessBrandingAction built with
 * BrandingProfileParams.SETTINGS as its parameter.
 */
package app.settings.actions

import analytics.events.BrandingProfileParams
import com.solsario.app.features.settings.fragments.SettingsFragment

internal class OpenSourceComponentAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel.launchAction(BusinessBrandingAction(BrandingProfileParams.SETTINGS))
    }
}
