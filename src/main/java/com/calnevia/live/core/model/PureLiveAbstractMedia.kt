/*
 * Describes a captured video or photo as a sealed, parcelable value with a tag, extra tags and
 * file paths. Shared getters switch on the concrete subtype to pick the preview image path, the
 * media file and a time-stamped name. Each subtype writes its fields to a Parcel in a fixed order,
 * and its CREATOR reads them back in that same order, so the two must change together.
 */
package com.calnevia.live.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
sealed class PureLiveAbstractMedia : Parcelable {
    open val tag: PureLiveMediaTag? = null
    open val additionalTags: List<String> = emptyList()

    val imagePath: String?
        get() = when (this) {
            is VideoMedia -> bestShotPath
            is PhotoMedia -> photoPath
        }

    /**
     * For a video, the preferred path is used when present, with the raw video path as the
     * fallback.
     */
    internal val mediaFile: File
        get() {
            val path = when (this) {
                is VideoMedia -> preferredMediaPath ?: videoPath
                is PhotoMedia -> photoPath
            }
            return File(path)
        }
    /**
     * Each read embeds the current milliseconds, so repeated reads give different names.
     */
    internal val mediaName: String
        get() = when (this) {
            is PhotoMedia -> "photo_${System.currentTimeMillis()}"
            is VideoMedia -> "video_${System.currentTimeMillis()}"
        }
    internal val isVideo: Boolean
        get() = this is VideoMedia

    data class VideoMedia(
        override val tag: PureLiveMediaTag,
        val videoPath: String,
        val bestShotPath: String?,
        val preferredMediaPath: String?,
        override val additionalTags: List<String>
    ) : PureLiveAbstractMedia() {

        override fun toString(): String =
            "PureLiveVideo(tag=$tag, videoPath=$videoPath, bestShotPath=$bestShotPath, " +
                "preferredMediaPath=$preferredMediaPath, additionalTags=$additionalTags)"

        override fun describeContents(): Int = 0

        /**
         * Order is tag name, video path, best shot, preferred path, then tags; the two nullable
         * paths may be written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag.name)
            parcel.writeString(videoPath)
            parcel.writeString(bestShotPath)
            parcel.writeString(preferredMediaPath)
            parcel.writeStringList(additionalTags)
        }

        companion object CREATOR : Parcelable.Creator<VideoMedia> {
            /**
             * Reads in write order; valueOf throws if the stored tag name matches no constant, and
             * !! throws on a null video path or tag list.
             */
            override fun createFromParcel(parcel: Parcel) =
                VideoMedia(
                    PureLiveMediaTag.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<VideoMedia?> = arrayOfNulls(size)
        }
    }

    data class PhotoMedia(
        override val tag: PureLiveMediaTag,
        val photoPath: String,
        override val additionalTags: List<String>
    ) : PureLiveAbstractMedia() {

        override fun toString(): String =
            "PureLiveDocumentPhoto(tag=$tag, photoPath=$photoPath, additionalTags=$additionalTags)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag.name)
            parcel.writeString(photoPath)
            parcel.writeStringList(additionalTags)
        }

        companion object CREATOR : Parcelable.Creator<PhotoMedia> {
            /**
             * Same order as writeToParcel above: tag name, photo path, then tag list.
             */
            override fun createFromParcel(parcel: Parcel) =
                PhotoMedia(
                    PureLiveMediaTag.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<PhotoMedia?> = arrayOfNulls(size)
        }
    }
}
