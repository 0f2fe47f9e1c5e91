/*
 * Passes an upstream value on only when at least timeoutMillis have elapsed since the last value
 * passed, and drops the rest.
 */
package app.lifecycle

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.throttleFirst(
    upstream: Flow<T>,
    timeoutMillis: Long,
) {
    var lastEmitted = 0L
    val throttle = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val current = System.nanoTime().toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds
            // With a timeout of 500, values at 1000, 1200 and 1600 ms pass only at 1000 and 1600,
            // since 200 < 500 and 600 >= 500.
            if (current - lastEmitted >= timeoutMillis) {
                lastEmitted = current
                this@throttleFirst.emit(value)
            }
        }
    }
    upstream.collect(throttle)
}
