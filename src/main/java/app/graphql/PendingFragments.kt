/*
 * Holds an optional Executable.Entry with deferred-fragment identifiers and reports which keys of
 * the entry's map hold true, returning an empty set when there is no entry.
 */
package app.graphql

class PendingFragments(
  val data: Executable.Entry?,
  val deferredFragments: Set<DeferredFragmentIdentifier>,
) {
  fun enabledKeys(): Set<String> {
    if (data == null) {
      return emptySet()
    }
    // Only values equal to Boolean true count, so {a=true, b=false, c=null} gives {a}.
    return data.data.filterValues { it == true }.keys
  }

  /** The same keys under Apollo's name (AdapterContext.variables). */
  fun variables(): Set<String> = enabledKeys()

  class Builder {
    var data: Executable.Entry? = null
    var deferredFragments: Set<DeferredFragmentIdentifier>? = null
  }
}
