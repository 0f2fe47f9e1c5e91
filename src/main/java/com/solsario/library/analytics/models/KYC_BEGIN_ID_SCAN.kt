/*
 * ID-scan event combining a camera facing and a vendor, both reported as strings.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

import analytics.events.CameraFacing

import vendors.VendorEvents

@Keep
data class KYC_BEGIN_ID_SCAN(
    val cameraFacing: CameraFacing,
    val vendor: VendorEvents
) : Event {
    override val name: String = "kyc_beginIdScan"
    /**
     * The return type is narrowed to String values, since both entries are strings.
     */
    override val params: Map<String, String>
        get() = mapOf(
            "side" to cameraFacing.name,
            "vendor" to vendor.value
        )

    /**
     * Custom text shows the camera facing, labelled as params, and the vendor.
     */
    override fun toString(): String = "KYC_BEGIN_ID_SCAN(params=$cameraFacing, vendor=$vendor)"
}
