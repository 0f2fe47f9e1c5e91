/*
 * Names a deferred fragment by response path and optional label, compared by value.
 */
package app.graphql

data class DeferredFragmentIdentifier(
  val path: List<Any>,
  val label: String?
)
