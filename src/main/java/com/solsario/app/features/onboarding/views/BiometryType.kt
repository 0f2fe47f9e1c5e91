package com.solsario.app.features.onboarding.views

/** Which biometric unlock the passcode keyboard offers on its last button. */
enum class BiometryType {
    None,
    TouchId,
    FaceId,
    Both,
}
