package network

/** How a vault request's body is encoded; the card submission is JSON. */
enum class BodyFormat { PLAIN_TEXT, JSON, X_WWW_FORM_URLENCODED }
