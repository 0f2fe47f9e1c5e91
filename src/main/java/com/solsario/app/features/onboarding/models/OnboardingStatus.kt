/*
 * Enumerates onboarding statuses, of which ELIGIBLE is the only value.
 */
package com.solsario.app.features.onboarding.models

import androidx.annotation.Keep

@Keep
enum class OnboardingStatus {
  ELIGIBLE
}
