/*
 * A stateless predicate object that reports whether a list of any element type is empty.
 */
package app.transactions.ui2

object EmptyListPredicate : (List<*>) -> Boolean {
    override fun invoke(items: List<*>): Boolean = items.isEmpty()
}
