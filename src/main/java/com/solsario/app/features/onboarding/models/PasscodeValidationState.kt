/*
 * Names three passcode validation states; @Keep stops code shrinking from removing them.
 */
package com.solsario.app.features.onboarding.models

import androidx.annotation.Keep

@Keep
enum class PasscodeValidationState {
    PASSCODE_SUCCESS,
    PASSCODE_FAIL,
    PASSCODE_ENTER_AGAIN
}
