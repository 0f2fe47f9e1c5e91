/*
 * Uploads local files to remote storage through URLs fetched from the upload API. upload first
 * lets processImage compress the file when asked to and when the file decodes as an image. It then
 * requests upload and download URLs for the resulting size, sends the bytes and returns the
 * download URL, and any exception along the way becomes a failed Result. uploadEfrFile sends a
 * string through a throwaway cache file to a URL the caller already has.
 */
package cloudstorage.repository

import android.app.Application
import android.graphics.BitmapFactory
import app.upload.api.FileUploadApi
import cloudstorage.models.UploadOptions
import cloudstorage.models.UploadParams
import h20.d_2
import app.media.ImagesRepository
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.UUID
import app.api.inputs.FileAccess
import app.api.inputs.FileType

class FileUploadRepository(
    private val uploadApi: FileUploadApi,
    private val fileProcessor: ImagesRepository,
    private val context: Application
) {

    suspend fun processImage(file: File, shouldProcess: Boolean): File {
        // Only files whose bounds decode as a bitmap are compressed
        return if (shouldProcess && BitmapFactory.Options().run {
                // Bounds-only decoding reads just the dimensions without allocating pixels; when
                // the stream is not a decodable image, outWidth and outHeight stay -1.
                inJustDecodeBounds = true
                FileInputStream(file).use { stream ->
                    BitmapFactory.decodeStream(stream, null, this)
                }
                outWidth != -1 && outHeight != -1
            }
        ) {
            withContext(fileProcessor.ioDispatcher) {
                fileProcessor.compressImage(file, false)
            }
        } else {
            file
        }
    }

    @Suppress("NestedBlockDepth")
    suspend fun upload(
        file: File,
        fileType: FileType,
        fileClass: UploadParams,
        options: UploadOptions,
        fileAccess: FileAccess,
        shouldCompress: Boolean,
        shouldCleanInputOnSuccess: Boolean,
    ): Result<URL> {
        return try {
            val processedFile = processImage(file, shouldCompress)
            // The size is taken after compression, because the URLs are requested for, and the
            // body is sent with, the processed file's length.
            val fileSize = processedFile.length().toInt()
            val urls = uploadApi.getUrls(fileType, options.mimeType, fileSize, fileAccess).getOrThrow()
            uploadApi.uploadFile(fileSize, processedFile, fileClass.mimeType, urls.uploadUrl).getOrThrow()
            val downloadUrl = urls.downloadUrl
            // A compressed copy is a different file from the input; both deletions are only
            // scheduled for when the VM exits.
            if (processedFile != file) {
                processedFile.deleteOnExit()
            }
            if (shouldCleanInputOnSuccess) {
                file.deleteOnExit()
            }
            Result.success(downloadUrl)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Writes the text to a temporary cache file, uploads it and deletes the file afterwards
    suspend fun uploadEfrFile(
        text: String,
        uploadUrl: URL,
        length: Int
    ) = File(context.cacheDir, UUID.randomUUID().toString()).let {
        d_2.R(text.toByteArray(Charsets.UTF_8), it)
        uploadApi.uploadFile(
            contentLength = length,
            file = it,
            mimeType = "text/plain",
            url = uploadUrl
        ).also { _ -> it.delete() }
    }
}
