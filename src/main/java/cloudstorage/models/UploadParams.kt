package cloudstorage.models

/** The content type an upload is sent with. */
enum class UploadParams(val mimeType: String) {
    JPEG("image/jpeg"),
}
