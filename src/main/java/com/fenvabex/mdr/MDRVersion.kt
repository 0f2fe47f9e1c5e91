/*
 * Splits a dotted version string into major, minor and patch numbers, with an expiry date
 * defaulting to "none".
 */
package com.fenvabex.mdr

import androidx.annotation.Keep

@Keep
data class MDRVersion(private val version: String, val expiryDate: String = "none") {
    val major: Short
    val minor: Short
    val patch: Short

    init {
        // For example, "1.2.3" gives 1, 2 and 3. Fewer than three parts or a non-numeric part
        // throws, and extra parts are ignored.
        val (major, minor, patch) = version.split(".")
        this.major = major.toShort()
        this.minor = minor.toShort()
        this.patch = patch.toShort()
    }
}
