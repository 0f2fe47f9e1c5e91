/*
 * Uploads the file as a compressed, public JPEG image, then sets the string form of the returned
 * value as the cover photo. Whichever step ran last has its result passed to handleResult.
 */
package app.user.repository

import an.handleResult
import cloudstorage.models.UploadOptions
import cloudstorage.models.UploadParams
import app.api.inputs.FileAccess
import app.api.inputs.FileType
import java.io.File

internal class UploadCoverPhotoCoroutine(
    private val repository: UserRepository,
    private val file: File,
) {
    suspend operator fun invoke() {
        val uploadResult = repository.fileUploadRepository.upload(
            file = file,
            fileType = FileType.IMAGE,
            fileClass = UploadParams.JPEG,
            options = UploadOptions.JPEG,
            fileAccess = FileAccess.PUBLIC,
            shouldCompress = true,
            shouldCleanInputOnSuccess = true
        )
        if (uploadResult.isFailure) {
            handleResult(uploadResult)
            // Returning on failure ensures getOrThrow below is only reached with a successful
            // result, so it cannot throw.
            return
        }

        val coverPhotoUrl = uploadResult.getOrThrow().toString()

        handleResult(repository.setCoverPhoto(coverPhotoUrl))
    }
}
