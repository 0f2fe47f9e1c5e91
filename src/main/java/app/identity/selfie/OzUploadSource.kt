/*
 * Describes a captured file to upload, either a document photo or a video. Each kind carries a
 * capture-step tag and optional extra string tags, and both are Parcelable.
 */
package app.identity.selfie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

sealed class OzUploadSource {
    open val tag: SelfieCaptureStep?
        get() = null
    open val additionalTags: List<String> = emptyList()

    /**
     * A video uses preferredMediaPath when it is non-null and videoPath otherwise. The File is
     * built from the path alone, without checking that it exists.
     */
    fun getFile(): File {
        return when (this) {
            is OzDocumentPhoto -> File(photoPath)

            is OzVideo -> File(preferredMediaPath ?: videoPath)
        }
    }

    @Parcelize
    data class OzDocumentPhoto(
        override val tag: SelfieCaptureStep,
        val photoPath: String,
        override val additionalTags: List<String> = emptyList(),
    ) : OzUploadSource(), Parcelable

    @Parcelize
    data class OzVideo(
        override val tag: SelfieCaptureStep,
        val videoPath: String,
        val bestShotPath: String?,
        val preferredMediaPath: String?,
        override val additionalTags: List<String> = emptyList(),
    ) : OzUploadSource(), Parcelable
}
