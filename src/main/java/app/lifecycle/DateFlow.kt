package app.lifecycle

import android.content.Context
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block for `flow { }` that emits today's date now and again after each time change.
 */
internal fun DateFlowCollector(application: Context): suspend FlowCollector<Date>.() -> Unit =
    { collectDates(application) }
