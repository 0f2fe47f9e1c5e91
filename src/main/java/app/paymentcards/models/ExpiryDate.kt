/*
 * Card expiry month and year as plain Ints, parcelable and kotlinx-serializable.
 */
package app.paymentcards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExpiryDate(val month: Int, val year: Int) : Parcelable {
    companion object
}
