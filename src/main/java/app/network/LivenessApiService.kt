package app.network

/** LivenessSdk's name for the forensics REST service. */
typealias LivenessApiService = OzForensicsService
