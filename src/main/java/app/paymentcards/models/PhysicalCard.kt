/*
 * A stored card's id, last four digits, expiry and scheme, parcelable and serializable; the empty
 * companion lets extensions attach to the type.
 */
package app.paymentcards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhysicalCard(
    val id: String,
    val last4: String,
    val expiryDate: ExpiryDate,
    val scheme: String
) : Parcelable {
    companion object
}
