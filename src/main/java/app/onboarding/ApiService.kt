package app.onboarding

import app.payment2.MappedNotification
import com.solsario.app.features.onboarding.models.OnboardingStatus

/**
 * The USER_ONBOARDING_STATUS_UPDATED push, mapped: the account's new onboarding status.
 */
data class ApiService(val onboardingStatus: OnboardingStatus) : MappedNotification
