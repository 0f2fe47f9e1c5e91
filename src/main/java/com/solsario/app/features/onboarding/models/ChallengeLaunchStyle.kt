/*
 * Tells a challenge's first launch apart from a restart of it.
 */
package com.solsario.app.features.onboarding.models

import androidx.annotation.Keep

@Keep
enum class ChallengeLaunchStyle {
  INITIAL,
  RESTART
}
