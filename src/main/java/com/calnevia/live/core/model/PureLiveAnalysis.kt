package com.calnevia.live.core.model

import androidx.annotation.Keep

/**
 * SDK constants for analysis types.
 */
@Keep
enum class PureLiveAnalysis(internal val value: String) {
    /**
     * Each value mirrors the constant name in lowercase; internal to the module.
     */
    BIOMETRY("biometry"),

    DOCUMENTS("documents"),

    QUALITY("quality")
}
