/*
 * Shows or hides the settings screen's progress bar from one Boolean, reading the fragment's
 * binding on each call.
 */
package app.settings.actions

import androidx.core.view.isVisible
import com.solsario.app.features.settings.fragments.SettingsFragment

class ProgressVisibilityCollector(
    private val fragment: SettingsFragment
) {
    suspend fun emit(visible: Boolean) {
        val binding = fragment.binding
        binding.progressBar.isVisible = visible
    }
}
