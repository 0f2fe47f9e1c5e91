/*
 * The three capture steps of the KYC flow: front, back and face.
 */
package com.solsario.app.features.kyc.enums

enum class ScanType {
    FRONT,
    BACK,
    FACE
}
