package com.calnevia.live.core.model

import androidx.annotation.Keep

/**
 * Model used to report analysis status.
 * @param folderId identifier for the folder where the media has been sent to perform analysis
 * @param type type of analysis which results are contained within this object
 * @param resolution status of the analysis
 *
 */
@Keep
data class PureLiveAnalysisResult(
    val folderId: String? = null,
    val type: String? = null,
    val sourceMedia: List<String>? = null,
    val resolution: AnalysisStatus,
    val errorCode: Int? = null,
    val errorDetails: String? = null,
    val errorMessage: String? = null,
    val onDevice: Boolean = false,
    val confidenceScore: Float? = null
) {

    /**
     * Every result carries one of these; all other fields may be null, and onDevice defaults to
     * false.
     */
    enum class AnalysisStatus {
        INITIAL, PROCESSING, SUCCESS, DECLINED, FAILED, FINISHED, OPERATOR_REQUIRED
    }

}
