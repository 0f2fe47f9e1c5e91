package app.wallet.callbacks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors must accept null even when T itself is non-null.
 */
internal class ReceiveFlowCollectorCoroutine {
  // Emits a single null value to the collector.
  suspend operator fun <T> invoke(collector: FlowCollector<T?>) {
    collector.emit(null)
  }
}
