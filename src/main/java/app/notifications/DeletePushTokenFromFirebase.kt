/*
 * Deletes the device's Firebase messaging token and wraps the outcome in a Result, logging once
 * the deletion completes.
 */
package app.notifications

import app.network3.ConnectedFlow
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.tasks.await

class DeletePushTokenFromFirebase(private val repository: NotificationsRepository) {

    suspend operator fun invoke(attempt: Int): Result<Void?> {
        // Only IOException becomes a failed Result; any other exception propagates to the caller.
        return try {
            com.google.firebase.messaging.g_2.w(
                ConnectedFlow(
                    repository
                        .networkConnectionRepository
                        .state
                )
            )
            val result = FirebaseMessaging
                .getInstance()
                .deleteToken()
                .await()
            // Logged only after await returns, so this message never appears for a failed delete.
            repository
                .logger
                .debug(null, DeleteTokenFinishedLog())
            Result.success(result)
        } catch (ioe: IOException) {
            Result.failure(ioe)
        }
    }
}
