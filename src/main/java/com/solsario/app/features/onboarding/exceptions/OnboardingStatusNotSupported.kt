/*
 * Exception that carries only the message it is built with.
 */
package com.solsario.app.features.onboarding.exceptions

internal class OnboardingStatusNotSupported(
    message: String,
) : Exception(message)
