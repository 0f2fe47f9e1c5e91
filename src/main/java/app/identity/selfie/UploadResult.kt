package app.identity.selfie

import com.calnevia.live.api.model.Media

/** What an upload of liveness media returns: the server folder the media went to and the media created there. */
data class UploadResult(val folderId: String, val media: List<Media>)
