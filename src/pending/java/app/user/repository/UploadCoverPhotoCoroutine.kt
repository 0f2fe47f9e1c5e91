package app.user.repository

import an.handleResult
import `is`.UploadOptions
import `is`.UploadParams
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
            params = UploadParams.JPEG,
            uploadOptions = UploadOptions.JPEG,
            fileAccess = FileAccess.PUBLIC,
            logTrace = true,
            metadata = true
        )
        // A failed upload never reaches setCoverPhoto; the failure goes to handleResult instead.
        if (uploadResult.isFailure) {
            handleResult(uploadResult)
            return
        }

        // getOrThrow cannot throw here because failure already returned above.
        val coverPhotoUrl = uploadResult.getOrThrow().toString()

        handleResult(repository.setCoverPhoto(coverPhotoUrl))
    }
}
