/*
 * Keeps the attached media in a state flow and, on request, turns each entry into a
 * MediaSerializable. Images with a local file URI are uploaded and replaced by their remote URL,
 * while other image URIs and GIFs keep their own URI. getSerializableMedia wraps the whole
 * conversion, so any failure becomes a failed Result.
 */
package sendflow

import android.content.ContentResolver
import app.api.inputs.FileAccess
import app.api.inputs.FileType
import app.transactions.items.MediaType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.transfer.models.MediaSerializable
import cloudstorage.models.UploadOptions
import cloudstorage.models.UploadParams
import cloudstorage.repository.FileUploadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File
import java.net.URL
import kotlin.NoWhenBranchMatchedException

/**
 * Holds the media attachments (images, GIFs) and turns them into their serializable form.
 */
public class MediaAttachmentDelegate(
  private val fileUploadRepository: FileUploadRepository,
) {
  /**
   * This writable flow is the source of truth, and media exposes it read-only.
   */
  public val mediaState: MutableStateFlow<List<Media>> = MutableStateFlow(emptyList())

  /** Current media attachments. */
  public val media: StateFlow<List<Media>> = mediaState.asStateFlow()

  /** Converts and potentially uploads all media attachments into a serializable form. */
  internal suspend fun getSerializableMedia(): Result<List<MediaSerializable>> {
    // Conversion stops at the first failing entry. Any thrown exception, including a failed upload
    // rethrown by getOrThrow, becomes a failure Result.
    return runCatching {
      val media = mediaState.value.map { media ->
        // The first kind is an image to upload, the second a GIF kept by its URL.
        when (media.type.ordinal) {
          0 -> media.uploadImage().getOrThrow()
          1 -> MediaSerializable(type = MediaType.GIF, url = media.uri.toString())
          else -> throw NoWhenBranchMatchedException()
        }
      }
      media
    }
  }

  private suspend fun Media.uploadImage(): Result<MediaSerializable> {
    val mediaUri = uri
    // Only file URIs need uploading, so any other scheme is passed through unchanged as the image
    // URL.
    if (mediaUri.scheme != ContentResolver.SCHEME_FILE) {
      return Result.success(
        MediaSerializable(
          type = MediaType.IMAGE,
          url = mediaUri.toString()
        )
      )
    }

    require(mediaUri.scheme == "file") {
      "Uri lacks 'file' scheme: $mediaUri"
    }
    val path = mediaUri.path
    // An IllegalArgumentException thrown here surfaces as the failure of getSerializableMedia.
    requireNotNull(path) {
      "Uri path is null: $mediaUri"
    }

    val file = File(path)
    // Uploads the file as a compressed, restricted JPEG and asks the repository to clean up the
    // input file once the upload succeeds.
    val mediaResponse = fileUploadRepository.upload(
      file = file,
      fileType = FileType.IMAGE,
      fileClass = UploadParams.JPEG,
      options = UploadOptions.JPEG,
      fileAccess = FileAccess.RESTRICTED,
      shouldCleanInputOnSuccess = true,
      shouldCompress = true,
    )

    // A successful upload's URL becomes the image URL, and an upload failure passes through
    // unchanged.
    return mediaResponse.map { url: URL ->
      MediaSerializable(
        type = MediaType.IMAGE,
        url = url.toString()
      )
    }
  }
}
