/*
 * Looks up the item at an index and returns transform applied to that index and item.
 */
package app.transactions.ui

class IndexedItemRenderer(
    private val transform: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return transform(index, item)
    }
}
