/*
 * Draws the avatar for the string at the given index. The index must be within the list this was
 * built with.
 */
package app.onboarding.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyRowItemContent(private val items: List<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        AvatarImage(items[index])
    }
}
