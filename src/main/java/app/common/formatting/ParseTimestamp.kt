package app.common.formatting

import app.common.utilities.DateFormats
import java.text.SimpleDateFormat

/** Formats a server timestamp with this format; a timestamp that doesn't parse is shown as it came. */
fun SimpleDateFormat.parseTimestamp(timestamp: String): String =
    DateFormats.parseTimestamp(timestamp)?.let(::format) ?: timestamp
