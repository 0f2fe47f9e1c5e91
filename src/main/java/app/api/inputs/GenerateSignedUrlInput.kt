/*
 * Pairs file metadata with the access setting for a signed URL.
 */
package app.api.inputs

data class GenerateSignedUrlInput(
  val metadata: FileMetadata,
  val access: FileAccess
)
