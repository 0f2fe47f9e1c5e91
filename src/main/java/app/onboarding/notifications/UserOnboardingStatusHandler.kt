/*
 * Turns a notification whose info map holds an onboarding status name into a MappedNotification
 * built by ApiService from the matching OnboardingStatus constant. It returns null when the key is
 * missing. It also returns null when the name matches no constant, and only that case is reported
 * as a non-fatal error.
 */
package app.onboarding.notifications

import app.errors.reportNonFatal
import app.onboarding.ApiService
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import app.notification.NotificationData
import com.solsario.app.features.onboarding.exceptions.OnboardingStatusNotSupported
import com.solsario.app.features.onboarding.models.OnboardingStatus

object UserOnboardingStatusHandler: PaymentProcessor {
    const val TYPE = "USER_ONBOARDING_STATUS_UPDATED"
    override val type: String
        get() = TYPE

    override fun create(notificationData: NotificationData): MappedNotification? {
        val onboardingStatus = notificationData.info["onboardingStatus"]

        if (onboardingStatus != null) {
            // The match is exact and case-sensitive against the constant names. An unknown value
            // is reported and yields null instead of throwing, so the notification is dropped.
            val onboardingStatusModel = OnboardingStatus.values().find { it.name == onboardingStatus } ?: run {
                val exception = OnboardingStatusNotSupported("OnboardingStatus \"$onboardingStatus\" is not supported on this platform")
                reportNonFatal(exception)
                return null
            }
            return ApiService(onboardingStatusModel)
        }
        // A missing "onboardingStatus" key yields null silently, with no report.
        return null
    }
}
