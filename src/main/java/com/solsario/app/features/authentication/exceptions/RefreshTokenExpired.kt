/*
 * Exception with no message or cause, for an expired refresh token.
 */
package com.solsario.app.features.authentication.exceptions

class RefreshTokenExpired : Exception()
