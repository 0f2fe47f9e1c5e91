/*
 * Groups a callback that forwards listener events with static helpers for bundle lookups, layout
 * policy selection, string building and code-to-name mapping. The helpers share no state.
 */
package app.converters

import android.os.Bundle

import app.box.BoxPolicies

import app.layout.AlignmentSpec

import app.listeners.ListenerGroup

import app.playback.PlaybackObserver

import app.runtime.GroupComposer

import app.shared.LayoutPolicy

class ConstantNames : ListenerGroup.Callback<Any?> {

        constructor(id: Int, time: Long, info: PlaybackObserver.EventInfo?)

        /**
         * Every listener must be a PlaybackObserver. Any other type fails the cast.
         */
        override fun invoke(listener: Any?) {
                (listener as PlaybackObserver).onEvent()
        }

        companion object {
                // Sets the class loader before the lookup so stored parcelables of that class can be resolved.
                @JvmStatic
                fun hasBundleKey(argumentsBundle: Bundle, className: String, classLoader: Class<*>, key: String): Boolean {
                        // The lookup uses the loader of the given class, not the class itself.
                        argumentsBundle.classLoader = classLoader.classLoader
                        return argumentsBundle.containsKey(key)
                }

                @JvmStatic
                fun policyInGroup(
                        intrinsics: GroupComposer,
                        i: Int,
                        alignment: AlignmentSpec,
                        callMeasureOnce: Boolean,
                        packageName: GroupComposer,
                        index: Int
                ): LayoutPolicy {
                        // The policy is fetched between two group marks, so the marks bracket that
                        // lookup.
                        intrinsics.markGroup(i)
                        val measurePolicy = BoxPolicies.policyFor(alignment, callMeasureOnce, packageName)
                        intrinsics.markGroup(index)
                        return measurePolicy
                }

                @JvmStatic
                fun joinWithNumber(capacity: Int, text: String?, number: Int): String {
                        // The capacity only presizes the builder. For example (8, "id", 7) gives
                        // "id7", and a null text appends "null".
                        return StringBuilder(capacity).append(text).append(number).toString()
                }

                @JvmStatic
                fun responseStatusName(i: Int): String {
                        // Codes 1 to 4 map to a fixed status name.
                        if (i == 1) {
                                return "OK"
                        }
                        if (i == 2) {
                                return "TRANSIENT_ERROR"
                        }
                        if (i == 3) {
                                return "FATAL_ERROR"
                        }
                        if (i == 4) {
                                return "INVALID_PAYLOAD"
                        }
                        // Any other code gives the text "null", not a null reference.
                        return "null"
                }

                @JvmStatic
                fun accelerationName(i: Int): String {
                        if (i == 1) {
                                return "HARDWARE"
                        }
                        if (i == 2) {
                                return "SOFTWARE"
                        }
                        // Codes other than 1 and 2 give the text "null".
                        return "null"
                }
        }
}
