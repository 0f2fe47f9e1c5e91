package elderio

/** Server text as shown on screen: escaped line breaks become real ones. */
fun String.toDisplayText(): String = replace("\\n", "\n").trim()
