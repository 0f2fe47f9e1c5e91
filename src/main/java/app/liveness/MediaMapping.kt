package app.liveness

import app.identity.selfie.OzUploadSource
import com.calnevia.live.core.model.PureLiveAbstractMedia

/** The media an upload source describes, as handed back to the SDK's caller. */
fun OzUploadSource.toMedia(): PureLiveAbstractMedia = when (this) {
    is OzUploadSource.OzVideo -> PureLiveAbstractMedia.VideoMedia(tag, videoPath, bestShotPath, preferredMediaPath, additionalTags)
    is OzUploadSource.OzDocumentPhoto -> PureLiveAbstractMedia.PhotoMedia(tag, photoPath, additionalTags)
}
