/*
 * Wraps export-generation settings in an event that reports only their range as a parameter.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

import com.solsario.library.analytics.states.ExportGenerateEventParams

class ExportEvents {
    @Keep
    data class EXPORT_GENERATE(
        val eventParams: ExportGenerateEventParams
    ) : Event {
        override val name: String = "export_generate"
        /**
         * Rebuilt on every read, so it always reflects the current eventParams.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "range" to eventParams.range,
            )

        /**
         * Prints the wrapped params object instead of the default data-class text.
         */
        override fun toString(): String = "EXPORT_GENERATE(params=$eventParams)"
    }
}
