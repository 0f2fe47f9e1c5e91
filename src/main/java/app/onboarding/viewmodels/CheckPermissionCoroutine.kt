/*
 * Finishes the permission step of onboarding. When notifications are not permitted, it logs that
 * and, on API 33 and up, asks for the notification permission. It then logs, records in the
 * onboarding repository that permissions were requested, and emits a navigation event to the
 * welcome screen.
 */
package app.onboarding.viewmodels

import android.Manifest
import android.os.Build
import app.extensions.requestPermission
import com.solsario.app.R
import navigation.NavigationEvent

suspend fun RequestPermissionViewModel.checkPermission() {
    if (!notificationsRepository.isNotificationPermitted()) {
        logger.d(null, NotificationsDisabledLog)

        // POST_NOTIFICATIONS is only a runtime permission from API 33 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsRepository.context.requestPermission(
                permission = Manifest.permission.POST_NOTIFICATIONS,
            )
        }
    }

    logger.d(null, PermissionsRequestedLog)

    // This is set whether or not the permission was asked for or granted.
    onboardingRepository.permissionsRequested = true

    requestEvents.emit(NavigationEvent(R.id.action_requestPermissionFragment_to_welcomeFragment))
}

private val NotificationsDisabledLog = { "hasNotificationsPermissions() is false" }

private val PermissionsRequestedLog = { "didRequestPermissionsOnStart is been setting to true. continued to next step" }
