/*
 * Unchecked exception that embeds the given reason in a fixed license-failure message.
 */
package com.calnevia.live.core.exceptions

class LicenseException(reason: String): RuntimeException("License invalid or expired ($reason)")
