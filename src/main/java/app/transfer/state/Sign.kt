/*
 * Parcelable plus or minus sign, each singleton holding its symbol string.
 */
package app.transfer.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Sign(val symbol: String) : Parcelable {
    @Parcelize
    object Plus : Sign(symbol = "+")

    @Parcelize
    object Minus : Sign(symbol = "-")
}
