package com.solsario.app.zyc.events

/**
 * Events of the Zyc document scan and face liveness, sent by ZycRepository on its scan event flow
 * and handled by the Zyc view models.
 */
sealed interface ScanEvent

/** A document side failed or needs scanning again; a blank message means the generic error text. */
data class ScanSideEvent(val message: String? = null) : ScanEvent

/** Both document sides were captured and uploaded. */
object ScanCompletedEvent : ScanEvent

/** The scan or liveness check failed; the message may be empty. */
data class ScanFailedEvent(val message: String = "") : ScanEvent

/** The face liveness check is running. */
object LivenessReadyEvent : ScanEvent

/** The liveness capture was uploaded to [url]. */
data class ScanUploadedEvent(val url: String) : ScanEvent

/** The identity was confirmed for the scanned document. */
data class ScanSuccessEvent(val documentNumber: String) : ScanEvent
