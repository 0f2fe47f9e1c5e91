package analytics

/** Thrown when the server asks for authorization and the service holds no token to send. */
class MissingTokenException : Exception("No access token")
