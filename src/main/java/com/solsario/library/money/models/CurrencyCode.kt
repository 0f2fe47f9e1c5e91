/*
 * Enum of currency codes keyed by string, with a lenient raw-text lookup.
 */
package com.solsario.library.money.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
enum class CurrencyCode(val code: String) : Parcelable {
    AED("AED");

    companion object {
        fun fromRawValue(rawValue: String): CurrencyCode {
            // Any unmatched string, including a different letter case, falls back to AED.
            return CurrencyCode.values().firstOrNull { it.code == rawValue } ?: AED
        }
    }
}
