package app.network

import liveness.LivenessLogEvent
import kotlin.coroutines.Continuation

/** LogManager's journal upload: sends [events] to [client] as one event session. */
class UploadEventsAction(
    private val client: LivenessApiService,
    private val events: List<LivenessLogEvent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() = client.uploadEvents(events)
}
