/*
 * Fills a lazy list with one item per string. No keys are given, so items are tracked by their
 * position. ListItemLookup gives the content type, and LazyRowItemContent draws each item.
 */
package app.onboarding.composables

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContentBuilder(private val items: List<String>) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {

        with(lazyListScope) {
            items(
                count = items.size,
                key = null,
                contentType = ListItemLookup(items),
                itemContent = LazyRowItemContent(items)
            )
        }

    }
}
