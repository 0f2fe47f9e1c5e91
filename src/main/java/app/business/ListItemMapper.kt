/*
 * Returns the mapper's result for the list item at an index; invalid indexes throw.
 */
package app.business

import j20.Function1

internal class ListItemMapper(
    private val items: List<Any?>,
    private val mapper: Function1<Any?, Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
