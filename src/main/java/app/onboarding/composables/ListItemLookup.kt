package app.onboarding.composables

// Content type lookup for list items; every item has the default (null) content type
class ListItemLookup(private val items: List<String>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Still throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
