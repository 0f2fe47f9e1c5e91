/*
 * Shows the unscratched-card count on the profile header and fades the header out when the count
 * is zero.
 */
package app.settings.actions

import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import com.solsario.app.features.settings.fragments.SettingsFragment

class UnscratchedCardsCollector(
    private val fragment: SettingsFragment
) {
    suspend fun emit(count: Int) {
        if (count == 0) {
            val binding = fragment.binding
            binding.profileHeader.fadeOutAndRun { }
        } else {
            // Any nonzero count, even a negative one, fades the header in and shows the number,
            // e.g. 3 shows "3".
            val binding = fragment.binding
            binding.profileHeader.fadeIn()
            val binding2 = fragment.binding
            binding2.profileHeader.text = count.toString()
        }
    }
}
