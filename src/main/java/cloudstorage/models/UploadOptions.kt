package cloudstorage.models

/** How an uploaded file is stored: mimeType is the file extension the signed URL is asked for. */
enum class UploadOptions(val mimeType: String) {
    JPEG("jpg"),
}
