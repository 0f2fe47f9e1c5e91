package app.util

/**
 * [AppUtils]' capitalizing ("hELLO" becomes "Hello"), for callers that import it as a function.
 */
fun capitalize(text: String): String = with(AppUtils) { text.capitalize() }
