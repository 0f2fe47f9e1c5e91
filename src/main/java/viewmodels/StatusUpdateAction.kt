package viewmodels

import logging.TaggedLogger

/** Logs each status update of the document reader session (it captures nothing of the screen). */
class StatusUpdateAction : suspend (Any) -> Unit {

    override suspend fun invoke(status: Any) {
        TaggedLogger("ZycDocumentReader").debug(null) { "status update: $status" }
    }
}
