/*
 * Describes a promo window as start and end times in seconds, serialized under the keys startDate
 * and endDate.
 */
package app.ramadan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.ramadan.models.RamadanPromoDuration")
data class RamadanPromoDuration(
    @SerialName("startDate") val startDateSeconds: Long = Long.MAX_VALUE,
    @SerialName("endDate") val endDateSeconds: Long = Long.MAX_VALUE
) {
    companion object
}
