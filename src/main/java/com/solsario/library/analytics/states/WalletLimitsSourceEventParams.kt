/*
 * Sealed Parcelable base supplying the source string that WALLET_LIMITS_OPENED reports.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class WalletLimitsSourceEventParams(val source: String) : Parcelable
