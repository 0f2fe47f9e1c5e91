/*
 * Maps the images object so that "downsized" becomes data and "fixed_width_small" becomes
 * previewData; both may be absent, but original is required.
 */
package giphy.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiphyGifItemsApi(
    @SerialName("downsized")
    val data: GiphyGifDataApi? = null,
    val original: GiphyGifDataApi,
    @SerialName("fixed_width_small")
    val previewData: GiphyGifDataApi? = null
)
