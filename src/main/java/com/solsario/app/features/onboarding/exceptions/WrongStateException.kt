/*
 * Exception with a fixed message and no constructor parameters.
 */
package com.solsario.app.features.onboarding.exceptions

class WrongStateException : Exception("Button should be disabled at this moment, but it was pressed \uD83E\uDD14")
