/*
 * Wraps a PlayerListener call as a ListenerSet event and groups static helpers: a null-checked
 * string read, a call that renders content and then opens two composer groups, and lookups from
 * small integer codes to brackets, field keys and state names. Every lookup except stateNameOrNull
 * throws NullPointerException for a code outside its cases.
 */
package app.graphql

import app.compose.ComposeScope
import app.compose.ContentUpdater
import app.compose.lambda.ContentLambda
import app.graphql.json.JsonReader
import app.player.analytics.PlayerListener
import app.player.util.ListenerSet

// The constructor arguments are accepted but not kept.
class ApiService(
    eventTime: PlayerListener.EventTime, value: Int, first: Long, second: Long
) : ListenerSet.Event<PlayerListener> {

    override fun invoke(listener: PlayerListener) {
        // Each dispatch calls onEvent with no arguments.
        listener.onEvent()
    }

    companion object {
        // Checks both arguments against null, naming them in the error, then reads a non-null string.
        @JvmStatic
        fun readString(
            reader: JsonReader?,
            readerName: String,
            customScalarAdapters: CustomScalarAdapters?,
            adaptersName: String
        ): String {
            if (reader == null) throw NullPointerException(readerName)
            if (customScalarAdapters == null) throw NullPointerException(adaptersName)
            // A null from nextString becomes an unnamed NullPointerException, unlike the named
            // checks above.
            val string = reader.nextString()!!
            return string
        }

        @JvmStatic
        fun invokeAndSetValues(
            changed: Int,
            content: ContentLambda,
            updater: ContentUpdater,
            composer: ComposeScope,
            firstKey: Int,
            secondKey: Int
        ) {
            // The content runs first, and then groups firstKey and secondKey are opened in that
            // order, the second nested inside the first.
            content.invoke(updater, composer, changed)
            composer.startGroup(firstKey)
            composer.startGroup(secondKey)
        }

        @JvmStatic
        fun openBracket(i: Int): Char = when (i) {
            // Codes 1 and 3 share '{' and codes 2 and 4 share '['; for the same code, closeBracket
            // returns the matching closing character.
            1 -> '{'
            2 -> '['
            3 -> '{'
            4 -> '['
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun closeBracket(i: Int): Char = when (i) {
            1 -> '}'
            2 -> ']'
            3 -> '}'
            4 -> ']'
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun fieldKey(i: Int): String = when (i) {
            // Codes 1 through 6 each map to one fixed key string, so 0 or 7 throws.
            1 -> "_fstec"
            2 -> "_fsntc"
            3 -> "_tsns"
            4 -> "_fr_tot"
            5 -> "_fr_slo"
            6 -> "_fr_fzn"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun stateName(i: Int): String = when (i) {
            1 -> "INITIALIZED"
            2 -> "PENDING_OPEN"
            3 -> "OPENING"
            4 -> "OPENED"
            5 -> "CLOSING"
            6 -> "REOPENING"
            7 -> "RELEASING"
            8 -> "RELEASED"
            else -> throw NullPointerException()
        }

        /**
         * For codes 1 to 8 this matches stateName, but an unknown code yields the four-letter text
         * "null" rather than a Kotlin null, so the return type stays non-null.
         */
        @JvmStatic
        fun stateNameOrNull(i: Int): String = when (i) {
            1 -> "INITIALIZED"
            2 -> "PENDING_OPEN"
            3 -> "OPENING"
            4 -> "OPENED"
            5 -> "CLOSING"
            6 -> "REOPENING"
            7 -> "RELEASING"
            8 -> "RELEASED"
            else -> "null"
        }
    }
}
