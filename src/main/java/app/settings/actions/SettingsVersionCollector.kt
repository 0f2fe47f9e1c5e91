/*
 * Writes the app version into the settings footer, formatted through the
 * settingsScreenVersionTemplate string resource with the version as its argument.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class SettingsVersionCollector(
    private val fragment: SettingsFragment
) {
    suspend fun emit(version: String) {
        val binding = fragment.binding
        val formatted = fragment.getString(R.string.settingsScreenVersionTemplate, version)
        binding.footerView.text = formatted
    }
}
