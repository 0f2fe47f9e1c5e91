/*
 * Registers the push token with the backend after its prerequisites, in a fixed order: any pending
 * clean job, then the installation id, then user readiness.
 */
package app.notifications

import app.coroutines.awaitJob
import kotlinx.coroutines.tasks.await

class SendTokenInternal(
    private val repository: NotificationsRepository,
    private val token: String
) {

    suspend operator fun invoke(attempt: Int): Result<Any?> {
        repository
            .cleanJob
            ?.let { awaitJob(it) }

        val deviceId = repository
            .firebaseInstance
            .id
            .await()

        repository
            .logger
            .debug(null, SendTokenDeviceIdLog(deviceId))

        repository
            .userRepository
            .awaitReady()

        // The API's Result is returned as is; exceptions thrown by the awaits above are not caught
        // and propagate.
        return repository
            .notificationsApi
            .sendToken(
                token = token,
                installationId = deviceId
            )
    }
}
