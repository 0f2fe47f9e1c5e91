/*
 * Unchecked exception whose message wraps extMessage as license-failure detail.
 */
package com.calnevia.live.security.exception

class LicenseException(val extMessage: String) : RuntimeException(
    "License invalid or expired ($extMessage)"
)
