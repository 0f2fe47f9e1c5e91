/*
 * Passes along only the true values of an upstream Boolean flow: collect wraps the downstream
 * collector in a private collector whose emit drops each false before it reaches downstream.
 */
package app.wallet.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilteredFlow(
	private val upstream: Flow<Boolean>,
): Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) =
    upstream.collect(BooleanFilterCollector(collector));
  
  private class BooleanFilterCollector(
  	private val downstream: FlowCollector<Boolean>,
  ): FlowCollector<Boolean> {
  
    override suspend fun emit(value: Boolean) {
      // A false value is swallowed here, so downstream never sees it and the flow simply yields
      // fewer items.
      if (value){
        downstream.emit(value)
      }
    }
  }
}
