package app.transactions.ui

class EmptyItemLambda(private val items: List<Any>) : (Int) -> Any? {
    /**
     * An out-of-range index still throws, even though the result is always null.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but every item has the same (null) content type
        items[index]
        return null
    }
}
