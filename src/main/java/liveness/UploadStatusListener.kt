package liveness

import analytics.LivenessException
import liveness.session.TokenListener
import java.util.concurrent.ArrayBlockingQueue

/** Reports a journal upload's outcome into [queue]: true on success, false on error. */
class UploadStatusListener(private val queue: ArrayBlockingQueue<Boolean>) : TokenListener<Unit> {
    override fun onSuccess(result: Unit) = queue.put(true)

    override fun onError(e: LivenessException) = queue.put(false)
}
