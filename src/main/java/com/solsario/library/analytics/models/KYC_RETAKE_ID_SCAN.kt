/*
 * Analytics event for retaking an ID scan; its params use the same keys as the complete-scan
 * event.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.CameraFacing
import kyc.IdScanVendor

@Keep
data class KYC_RETAKE_ID_SCAN(
    val cameraFacing: CameraFacing,
    val vendor: IdScanVendor,
) : Event {
    override val name = "kyc_retakeIdScan"
    /**
     * Built fresh on each read from the two constructor values.
     */
    override val params: Map<String, String> get() = mapOf("side" to cameraFacing.name, "vendor" to vendor.value)
}
