/*
 * Holds a minimum and maximum Money bound with an optional message, storable through
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class Threshold(
    val min: Money,
    val max: Money,
    val message: String?,
) : Parcelable
