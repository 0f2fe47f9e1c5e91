/*
 * Sealed Parcelable base for payment-method sources; each subtype fixes its source string.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class PaymentMethodSourceParams(val source: String) : Parcelable
