/*
 * Wraps Network2 GraphQL calls for device push tokens and per-account notification settings. Each
 * method builds a generated query or mutation, sends it through service, and uses Result.map, so
 * only success values are transformed and failures pass through untouched. Settings that are read
 * and settings that are written both come back through notificationSettingFragment and
 * toPaymentMethod, and entries that map to null are dropped.
 */
package app.notifications.api

import app.api.inputs.DeletePushTokensInput
import app.api.inputs.NotificationSettingInput
import app.api.inputs.NotificationType
import app.api.inputs.SetNotificationSettingsInput
import app.api.inputs.SetPushTokenInput
import app.graphql.Optional
import app.graphql3.AccountNotificationSettingsQuery
import app.graphql3.DeletePushTokensMutation
import app.graphql3.SetNotificationSettingsMutation
import app.graphql3.SetPushTokenMutation
import app.network2.Network2
import app.notification.NotificationSetting
import app.notification.NotificationSetting2
import app.paymentcards.mapper.toPaymentMethod

class NotificationsApi(private val service: Network2) {

    /**
     * Returns the mutation data without mapping, so the caller reads the outcome from it.
     */
    suspend fun deletePushToken(deviceId: String): Result<DeletePushTokensMutation.Data> {
        return service.mutate(
            DeletePushTokensMutation(
                DeletePushTokensInput(
                    deviceId = deviceId
                )
            )
        )
    }

    suspend fun notificationSettings(accountId: String): Result<List<NotificationSetting>> {
        return service.query(
            AccountNotificationSettingsQuery(accountId)
        ).map {
            // mapNotNull drops each setting whose fragment toPaymentMethod turns into null, so the
            // list can be shorter than the server's.
            it.account.notificationSettings.mapNotNull {
                it.notificationSettingFragment.toPaymentMethod()
            }
        }
    }

    /**
     * installationId goes into deviceId, the same input field that deletePushToken fills.
     */
    suspend fun sendToken(token: String, installationId: String): Result<Boolean> {
        return service.mutate(
            SetPushTokenMutation(
                SetPushTokenInput(
                    token = token,
                    deviceId = installationId
                )
            )
        ).map { it.setPushToken }
    }

    suspend fun updateSettings(
        settings: List<NotificationSetting>,
        accountId: String
    ): Result<List<NotificationSetting>> {
        val input = SetNotificationSettingsInput(
            accountId = Optional.Present(accountId),
            settings =
            settings.map {
                NotificationSettingInput(
                    when (it.type) {
                        NotificationSetting2.Promotion -> {
                            NotificationType.PROMOTION
                        }
                        NotificationSetting2.Transaction -> {
                            NotificationType.TRANSACTION
                        }
                    },
                    it.enabled
                )
            }
        )
        // Returns the settings the server echoes back, filtered the same way as in
        // notificationSettings, not the list passed in.
        return service.mutate(SetNotificationSettingsMutation(input)).map {
            it.setNotificationSettings.mapNotNull {
                it.notificationSettingFragment.toPaymentMethod()
            }
        }
    }
}
