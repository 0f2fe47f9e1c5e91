package app.liveness

import app.identity.selfie.OzUploadSource
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.calnevia.live.core.model.PureLiveMediaTag

/** The SDK's public media record for a captured file; the tag keeps its step's name. */
fun OzUploadSource.toMedia(): PureLiveAbstractMedia {
    val mediaTag = PureLiveMediaTag.valueOf(tag!!.name)
    return when (this) {
        is OzUploadSource.OzVideo -> PureLiveAbstractMedia.VideoMedia(mediaTag, videoPath, bestShotPath, preferredMediaPath, additionalTags)
        is OzUploadSource.OzDocumentPhoto -> PureLiveAbstractMedia.PhotoMedia(mediaTag, photoPath, additionalTags)
    }
}
