/*
 * Points to media by URL, with type IMAGE when no type is given.
 */
package app.api.inputs

data class MediaInput(
        val type: MediaType = MediaType.IMAGE,
        val url: String
)
