/*
 * Sets the third option row and the header text to the same visibility from one Boolean, so the
 * invite entry shows or hides as a unit.
 */
package app.settings.actions

import androidx.core.view.isVisible
import com.solsario.app.features.settings.fragments.SettingsFragment

class InviteVisibilityCollector(
    private val fragment: SettingsFragment
) {
    suspend fun emit(visible: Boolean) {
        val binding = fragment.binding
        binding.thirdOption.isVisible = visible
        binding.headerText.isVisible = visible
    }
}
