// Stand-in: the fenvabex MFL SDK's version (not in the tree), written from its callers: "major.minor.patch" and the licence expiry date.
package com.fenvabex.mfl.face

class Version(name: String, val expiryDate: String?) {
    private val parts = name.split('.').map { it.toIntOrNull() ?: 0 }
    val major: Int = parts.getOrElse(0) { 0 }
    val minor: Int = parts.getOrElse(1) { 0 }
    val patch: Int = parts.getOrElse(2) { 0 }
}
