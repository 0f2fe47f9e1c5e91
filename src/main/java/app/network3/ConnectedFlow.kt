/*
 * Filters a state flow down to its ACTIVE values: each collect call wraps the downstream collector
 * in a fresh ActiveFilterCollector and subscribes it to upstream, which drops every other state;
 * because upstream is a StateFlow, collection suspends until it is cancelled.
 */
package app.network3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import models.NetworkState

/**
 * Passes on only the [NetworkState.ACTIVE] values of [upstream].
 */
class ConnectedFlow(upstream: StateFlow<NetworkState>) : Flow<NetworkState> {
    val upstream: Flow<NetworkState> = upstream

    override suspend fun collect(downstream: FlowCollector<NetworkState>) {
        val collector = ActiveFilterCollector(downstream)
        upstream.collect(collector)
    }

    class ActiveFilterCollector(val downstream: FlowCollector<NetworkState>) : FlowCollector<NetworkState> {
        override suspend fun emit(value: NetworkState) {
            if (value == NetworkState.ACTIVE) {
                downstream.emit(value)
            }
        }
    }
}
