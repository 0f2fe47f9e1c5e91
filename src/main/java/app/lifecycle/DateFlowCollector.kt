/*
 * Emits the current date at once, then a fresh date for each time-changed broadcast, relaying them
 * through an unbounded channel into this flow's coroutine; the receiver is unregistered when the
 * collecting job completes.
 */
package app.lifecycle

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

internal suspend fun FlowCollector<Date>.collectDates(
    context: Context,
) {
    emit(Date())
    val scope = CoroutineScope(coroutineContext)
    // The receiver hands each date to the channel; this coroutine, the flow's own, emits it.
    val dates = Channel<Date>(Channel.UNLIMITED)
    val receiver = TimeSetReceiver(scope, FlowCollector { dates.send(it) })
    coroutineContext.job.invokeOnCompletion {
        context.unregisterReceiver(receiver)
    }
    // Registers only while the job is still active, so a cancelled collector never starts
    // listening.
    if (coroutineContext.job.isActive) {
        val filter = IntentFilter(Intent.ACTION_TIME_CHANGED)
        context.registerReceiver(receiver, filter)
    }
    for (date in dates) emit(date)
}
