/*
 * Wraps a list of analysis entries, each giving an optional type, metadata string and list of
 * source media.
 */
package com.calnevia.live.api.model

import androidx.annotation.Keep

import app.meta.AliasedName

@Keep
data class AnalysesRequest(

    val analyses: List<AnalyseRequest>

) {

    /**
     * Every field is nullable, so an entry may leave out any of them, and callers passing params
     * still get the same three-field entry.
     */
    @Keep
    data class AnalyseRequest(
        @AliasedName("type")
        val type: String?,
        @AliasedName("meta_data")
        val metaData: String?,
        @AliasedName("source_media")
        val sourceMedia: List<String>?,
    ) {
        // The params argument is accepted but not stored.
        constructor(
            type: String?,
            metaData: String?,
            sourceMedia: List<String>?,
            params: Map<String, Any>?
        ) : this(type, metaData, sourceMedia)
    }

}
