/*
 * Lists the app's top-level states; initialState is STATE_ONBOARDING, not STATE_STARTING.
 */
package com.solsario.app.main.states

import androidx.annotation.Keep

@Keep
enum class AppState {
    STATE_STARTING,
    STATE_ONBOARDING,
    STATE_ACTIVE,
    STATE_UPDATE_NEEDED,
    STATE_LOCKED;

    companion object {
        @JvmField
        val initialState = STATE_ONBOARDING
    }
}
