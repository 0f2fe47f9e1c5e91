/*
 * Top-level response body: a list of GIF entries plus pagination counters for that page.
 */
package giphy.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class GiphyGetGifsResponseApi(
    val data: List<GiphyGifsDataApi>,
    val pagination: GiphyPaginationApi,
)
