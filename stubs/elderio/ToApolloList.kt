// Stand-in: renamed name of kotlin.collections.listOf(element) as the app's API classes wrap one input, handed on to it.
package elderio

fun <T> toApolloList(element: T): List<T> = listOf(element)
