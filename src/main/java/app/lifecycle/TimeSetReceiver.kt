/*
 * Each received broadcast launches a coroutine in the given scope that emits the current date to
 * the given collector.
 */
package app.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TimeSetReceiver(
    private val scope: CoroutineScope,
    private val flow: FlowCollector<Date>,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        scope.launch { flow.emit(Date()) }
    }
}
