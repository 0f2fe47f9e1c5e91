/*
 * Holds one rendition's URL, which stays null when the JSON omits it.
 */
package giphy.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class GiphyGifDataApi(
    val url: String? = null
)
