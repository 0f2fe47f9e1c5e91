package events

/** One-shot event: a request failed, with the message to show (null when there is none). */
data class Failure(val errorMessage: String?)
