/*
 * Four serializable challenge states, encoded by constant name, so renaming one changes its form.
 */
package com.solsario.app.features.signUp.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class SignUpChallengeStatus {
    UNFULFILLED,
    PENDING,
    COMPLETE,
    FAILED
}
