package cloudstorage.models

/**
 * The content type the upload URLs are requested for.
 */
enum class UploadOptions(val mimeType: String) {
    JPEG("image/jpeg"),
}
