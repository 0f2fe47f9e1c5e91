/*
 * Sealed Parcelable base for share-referral parameters: a source string and a diamonds count.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class ShareReferralEventParams(val source: String, val diamonds: Int) : Parcelable
