/*
 * Describes a file by its FileType, extension string and size as an Int.
 */
package app.api.inputs

data class FileMetadata(
        val type: FileType,
        val extension: String,
        val size: Int
)
