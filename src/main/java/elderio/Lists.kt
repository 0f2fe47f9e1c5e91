package elderio

/** A one-item list (the minified listOf(element)). */
fun <T> wrapInList(element: T): List<T> = listOf(element)
