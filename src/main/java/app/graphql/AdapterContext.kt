/*
 * Bundles a name-keyed adapter map and a PendingFragments registry into an operation-context
 * element that is found through the companion Key. The Builder fills an insertion-ordered map, and
 * build() passes that map to the constructor unchanged.
 */
package app.graphql

class AdapterContext(
    adapters: LinkedHashMap<String, Adapter<*>>,
    registry: PendingFragments
) : OperationContext.Element {

  @JvmField
  val adapters: Map<String, Adapter<*>> = adapters

  @JvmField
  val registry: PendingFragments = registry

  /** The registry under Apollo's name (CustomScalarAdapters.adapterContext). */
  val adapterContext: PendingFragments get() = registry

  class Builder {
    @JvmField
    val adapters = LinkedHashMap<String, Adapter<*>>()

    @JvmField
    var registry = PendingFragments.Builder().let { PendingFragments(it.data, it.deferredFragments ?: emptySet()) }

    fun build() = AdapterContext(adapters, registry)
  }

  companion object Key : OperationContext.Key<AdapterContext> {
    @JvmField
    val DEFAULT = Builder().build()

    init {
      Builder().build()
    }
  }

  override val key: OperationContext.Key<*>
    get() = Key
}
