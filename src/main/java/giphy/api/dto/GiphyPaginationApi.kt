/*
 * Paging counters where total_count maps to totalCount; all three integers are required in the
 * JSON.
 */
package giphy.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiphyPaginationApi(
    @SerialName("total_count")
    val totalCount: Int,
    val count: Int,
    val offset: Int
)
