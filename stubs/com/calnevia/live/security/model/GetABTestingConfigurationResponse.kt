// Stand-in: the PureLive API's A/B configuration reply (not in the tree), written from AbTestingConfigLoader.
package com.calnevia.live.security.model

import com.google.gson.annotations.SerializedName

class GetABTestingConfigurationResponse(
    @SerializedName("relative_oval_sizes_16_9") val relativeOvalSizes169: List<Float>? = null,
    @SerializedName("relative_oval_sizes_4_3") val relativeOvalSizes43: List<Float>? = null,
    @SerializedName("attempts_count") val attemptsCount: AttemptsCount? = null,
    @SerializedName("log_level") val logLevel: String? = null,
    @SerializedName("record_settings") val recordSettings: RecordSettings? = null,
    @SerializedName("short_action_duration") val shortActionDuration: Long? = null,
    @SerializedName("save_failed_action_video") val saveFailedActionVideo: Boolean? = null,
    @SerializedName("disable_mediarecorder") val disallowMultipleOutputs: Boolean? = null,
    @SerializedName("send_best_shot") val sendBestShot: Boolean? = null,
    @SerializedName("selfie_mask_threshold") val selfieMaskThreshold: Float? = null,
    @SerializedName("selfie_glasses_threshold") val selfieGlassesThreshold: Float? = null,
) {
    class AttemptsCount(val single: Int?, val common: Int?)
    class RecordSettings(val bitrate: Int?, val resolution: Resolution?)
    class Resolution(val width: Int, val height: Int)
}
