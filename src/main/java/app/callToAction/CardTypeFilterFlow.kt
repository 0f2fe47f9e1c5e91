/*
 * Filters a stream of call-to-action cards by card type. Collecting the flow wraps the downstream
 * collector in a TypeFilterCollector, which forwards only matching values.
 */
package app.callToAction

import cards.CallToActionCard
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardTypeFilterFlow(
  private val upstream: Flow<CallToActionCard?>,
  private val types: Array<out CallToActionCardType>
) : Flow<CallToActionCard?> {

  class TypeFilterCollector(
    private val downstream: FlowCollector<CallToActionCard?>,
    private val types: Array<out CallToActionCardType>,
  ) : FlowCollector<CallToActionCard?> {

    override suspend fun emit(value: CallToActionCard?) {
      // Null is always forwarded. An empty types array lets every card through. A card whose
      // cardType is not in types produces no emission at all.
      when {
        value == null -> downstream.emit(null)
        types.isEmpty() -> downstream.emit(value)
        value.cardType in types -> downstream.emit(value)
      }
    }
  }

  override suspend fun collect(collector: FlowCollector<CallToActionCard?>) {
    // Upstream is collected anew for each collector, with a fresh filter.
    upstream.collect(TypeFilterCollector(collector, types))
  }
}
