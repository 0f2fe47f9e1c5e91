/*
 * One GIF entry: its id string and its renditions under "images".
 */
package giphy.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiphyGifsDataApi(
    @SerialName(value = "id") val id: String,
    val images: GiphyGifItemsApi
)
