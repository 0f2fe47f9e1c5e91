/*
 * Analytics event recorded under kyc_completeIdScan, carrying the camera side and the scan vendor.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.CameraFacing
import kyc.IdScanVendor

@Keep
data class KYC_COMPLETE_ID_SCAN(
    val cameraFacing: CameraFacing,
    val vendor: IdScanVendor,
) : Event {
    override val name = "kyc_completeIdScan"
    /**
     * Built fresh on each read from the two constructor values, both as strings.
     */
    override val params: Map<String, String> get() = mapOf("side" to cameraFacing.name, "vendor" to vendor.value)
}
