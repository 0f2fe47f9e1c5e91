package cloudstorage.models

/**
 * The content type a file is uploaded with.
 */
enum class UploadParams(val mimeType: String) {
    JPEG("image/jpeg"),
}
