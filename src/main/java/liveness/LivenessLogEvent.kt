/*
 * Defines an immutable liveness log record that pairs session identifiers, a numeric timemark and
 * an event key with an optional context of event-specific details. Each property carries a
 * snake_case name through AliasedName. The event string is matched against EventType keys to
 * produce a readable description in toString, and withTimemark yields an otherwise identical
 * record with a new timemark.
 */
package liveness

import android.graphics.RectF
import android.util.SizeF
import app.meta.AliasedName
import com.calnevia.live.api.model.AnalysesRequest
import com.calnevia.live.api.model.Payload
import network.RequestParameters

/**
 * The scenario and action session ids and the context are nullable, so a record can exist at
 * session level without belonging to a scenario or action.
 */
data class LivenessLogEvent(
    @AliasedName(value = "record_id") val id: String,
    @AliasedName(value = "session_id") val sessionId: String,
    @AliasedName(value = "scenario_session_id") val scenarioSessionId: String?,
    @AliasedName(value = "action_session_id") val actionSessionId: String?,
    @AliasedName(value = "timemark") val timemark: Long,
    @AliasedName(value = "event") val event: String,
    @AliasedName(value = "context") val context: EventContext?,
) {

    /**
     * Prints the event description, then a newline, then the context, so event "action_start" with
     * no context renders as "Action started" followed by a bare newline.
     */
    override fun toString(): String = buildString {
        // Requires event to equal one of the EventType keys; first throws NoSuchElementException
        // when no key matches, for example on a misspelled or empty event string.
        append(EventType.values().first { it.key == event }.description)
        append('\n')
        // Relies on the data class toString of EventContext, which lists every property including
        // the nulls, so one context line can be long.
        context?.let { append("context:$it") }
    }

    /**
     * Every property defaults to null, so a caller fills only the fields relevant to one event,
     * such as url, method and parameters for a request. The multipartFormData and response
     * properties are typed Any?, so any object can be stored there.
     */
    data class EventContext(
        @AliasedName(value = "actions") val actions: List<String>? = null,
        @AliasedName(value = "current_action") val currentAction: String? = null,
        @AliasedName(value = "attempt_count") val attempts: Attempts? = null,
        @AliasedName(value = "message") val message: String? = null,
        @AliasedName(value = "folder_id") val folderId: String? = null,
        @AliasedName(value = "highlighted") val highlighted: Boolean? = null,
        @AliasedName(value = "payload") val payload: Payload? = null,
        @AliasedName(value = "analyses") val analyses: AnalysesRequest? = null,
        @AliasedName(value = "ml_core_type") val mlCoreType: String? = null,
        @AliasedName(value = "custom_models") val customModels: List<String>? = null,
        @AliasedName(value = "camera_info") val cameraInfo: CameraInfo? = null,
        @AliasedName(value = "camera_resolutions") val cameraResolutions: List<String>? = null,
        @AliasedName(value = "face_count") val faceCount: Int? = null,
        @AliasedName(value = "url") val url: String? = null,
        @AliasedName(value = "method") val method: String? = null,
        @AliasedName(value = "parameters") val parameters: RequestParameters? = null,
        @AliasedName(value = "multipart_form_data") val multipartFormData: Any? = null,
        @AliasedName(value = "request_id") val requestId: String? = null,
        @AliasedName(value = "response") val response: Any? = null,
        @AliasedName(value = "error_context") val errorContext: ErrorContext? = null,
        @AliasedName(value = "brightness") val brightness: Float? = null,
        @AliasedName(value = "podium_output") val podiumOutput: ModelOutput? = null,
        @AliasedName("video_md5") val videoMD5: String? = null,
        @AliasedName("image_b64") val imageB64: String? = null,
    ) {
        // Nested Size2 and SensorSize values are plain classes, so in the generated toString they
        // appear as class name and hash rather than as their widths and heights.
        data class CameraInfo(
            @AliasedName(value = "display_size") val displaySize: Size2? = null,
            @AliasedName(value = "video_size") val videoSize: Size2? = null,
            @AliasedName(value = "preview_size") val previewSize: Size2? = null,
            @AliasedName(value = "sensor_size") val sensorSize: SensorSize? = null,
            @AliasedName(value = "focal_lengths") val focalLengths: List<Float>? = null,
            @AliasedName(value = "view_angles") val viewAngles: List<SensorSize>? = null,
            @AliasedName(value = "encoders") val encoders: List<String>? = null,
        ) {
            /**
             * Float dimensions; viewAngles reuses this same two-float shape for each angle pair.
             */
            class SensorSize(val width: Float, val height: Float)
            /**
             * Both dimensions are nullable, so one axis can be recorded while the other is left
             * unknown.
             */
            class Size2(val width: Int?, val height: Int?)
        }

        // All four counts are optional and independent; nothing here checks that a remaining count
        // stays within its total.
        data class Attempts(
            @AliasedName(value = "remaining_single") val remainingSingle: Int? = null,
            @AliasedName(value = "single") val single: Int? = null,
            @AliasedName(value = "remaining_common") val remainingCommon: Int? = null,
            @AliasedName(value = "common") val common: Int? = null
        )

        // Mixes Android geometry types, a RectF box and a SizeF deviation, with optional float
        // scores; any score the caller does not supply stays null.
        data class ModelOutput(
            @AliasedName(value = "bounding_box") val boundingBox: RectF? = null,
            @AliasedName(value = "up_down") val upDown: Float? = null,
            @AliasedName(value = "smile") val smile: Float? = null,
            @AliasedName(value = "eye_blink") val eyeBlink: Float? = null,
            @AliasedName(value = "left_right") val leftRight: Float? = null,
            @AliasedName(value = "score_mask") val scoreMask: Float? = null,
            @AliasedName(value = "score_glasses") val scoreGlasses: Float? = null,
            @AliasedName(value = "face_brightness") val faceBrightness: Float? = null,
            @AliasedName(value = "frame_score") val frameScore: Float? = null,
            @AliasedName(value = "sharpness") val sharpness: Float? = null,
            @AliasedName(value = "addition_center_point_deviation") val additionCenterPointDeviation: SizeF? = null,
            @AliasedName(value = "addition_center_tolerance") val additionCenterTolerance: Float? = null,
            @AliasedName(value = "addition_relative_face_size") val additionRelativeFaceSize: Float? = null,
            @AliasedName(value = "addition_relative_face_size_tolerance") val additionRelativeFaceSizeTolerance: Float? = null,
            @AliasedName(value="weighted_glasses_score") val weightedGlassesScore: Float? = null,
            @AliasedName(value="weighted_mask_score") val weightedMaskScore: Float? = null,
            @AliasedName(value="weighted_smile_score") val weightedSmileScore: Float? = null,
            @AliasedName(value="weighted_left_right_score") val weightedHeadEulerAngleYScore: Float? = null
        )

        // Holds a request id and an integer code, both optional.
        data class ErrorContext(
            @AliasedName(value = "request_id") val requestId: String? = null,
            @AliasedName(value = "error_code") val errorCode: Int? = null,
        )
    }

    /**
     * The key is what the event property stores, and the description is only used by toString.
     * Keys must stay unique, because toString takes the first match.
     */
    enum class EventType(val key: String, val description: String) {
        SESSION_INIT("liveness_session_initialization", "SDK initialized"),
        CHECK_START("liveness_check_start", "Liveness check started"),
        ACTION_START("action_start", "Action started"),
        ACTION_FAILED("action_failed", "Action failed"),
        ACTION_ALIGN_FAILED("action_align_failed", "Action align failed"),
        ACTION_RESTART("action_restart", "Action restarted"),
        ACTION_FINISH("action_finish", "Action finished"),
        CHECK_FINISH("liveness_check_finish", "Liveness check finished"),
        ACTION_FACE_POSITION_RECOMMENDATION("action_face_position_recommendation", "Face position recommendation"),
        ACTION_FACE_FIXED("action_face_position_fixed", "Face position fixed"),
        ACTION_RECORD_START("action_record_start", "Action record started"),
        ACTION_RECORD_FINISH("action_record_finish", "Action record finished"),
        ACTION_RECORD_SAVED("action_record_saved", "Action record saved"),
        ACTION_PREPARING_TIMEOUT("action_preparing_timeout", "Action preparing timeout"),
        REQUEST("request", "Request"),
        RESPONSE("response", "Response"),
        ERROR("error", "Error"),
        BRIGHTNESS_CHANGED("brightness_changed", "Brightness changed"),
        CAMERA_RESOLUTIONS("camera_resolutions", "Camera resolutions"),
        LOG("log", "Log")
    }

    /**
     * Builds a new record with every field except timemark passed through unchanged, the same
     * result as copy(timemark = timemark). The original is left as it was, and both records point
     * to the same context object.
     */
    fun withTimemark(timemark: Long): LivenessLogEvent = LivenessLogEvent(
        id, sessionId, scenarioSessionId,
        actionSessionId, timemark, event, context
    )
}
