package com.solsario.app.features.wallet.enums

/**
 * What the continue button of a cash-out step shows: ready, disabled, busy (LOADING_TIMER while a
 * wait runs), failed, or a route out when the wallet is not active yet.
 */
enum class ButtonState {
    ENABLED,
    DISABLED,
    LOADING,
    LOADING_TIMER,
    ERROR,
    CONTACT_SUPPORT,
    UPLOAD_DOCUMENTS,
    VERIFYING,
}
