package network

/** The HTTP method of a vault request; the card submission is a POST. */
enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }
