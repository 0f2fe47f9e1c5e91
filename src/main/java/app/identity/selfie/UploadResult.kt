package app.identity.selfie

/** What an upload of liveness media returns: the same record the forensics service gives back. */
typealias UploadResult = OzUploadResult
