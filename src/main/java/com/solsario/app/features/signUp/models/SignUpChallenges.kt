/*
 * Serializable data class holding two challenge lists, business and personal, compared by value
 * when checked for equality.
 */
package com.solsario.app.features.signUp.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SignUpChallenges(
    val businessSignUpChallenges: List<SignUpChallenge>,
    val personalSignUpChallenges: List<SignUpChallenge>
)
