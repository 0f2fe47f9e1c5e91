/*
 * Fetches the current push token from the service's notifications repository and passes it back to
 * the service's new-token handler.
 */
package app.notifications2

import com.solsario.app.features.notifications.service.PushNotificationsService

class RenewTokenAction(
    private val pushNotificationsService: PushNotificationsService,
) {

    suspend fun renew() {
        val notificationsRepository = pushNotificationsService.notificationsRepository
        val args = notificationsRepository.getToken()
        pushNotificationsService.onNewToken(args)
    }
}
