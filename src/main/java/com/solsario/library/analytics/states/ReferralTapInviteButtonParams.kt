/*
 * Sealed Parcelable base for invite-button tap parameters, carrying a source string.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class ReferralTapInviteButtonParams(val source: String) : Parcelable
