package app.network

/** LivenessSdk's name for the forensics REST service. */
typealias LivenessApiService = OzForensicsService

/** The server URL the service sends to; null when no URL was set. */
val LivenessApiService.endpoint: String? get() = baseUrl.ifEmpty { null }
