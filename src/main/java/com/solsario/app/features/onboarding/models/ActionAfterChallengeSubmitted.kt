/*
 * Lists the two things that can happen after a challenge is submitted.
 */
package com.solsario.app.features.onboarding.models

enum class ActionAfterChallengeSubmitted {
  OPEN_NEXT_CHALLENGE_SCREEN,
  POP
}
