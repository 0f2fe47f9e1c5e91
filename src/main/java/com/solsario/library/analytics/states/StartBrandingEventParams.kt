/*
 * Sealed Parcelable base for start-branding parameters, each carrying a discovery string.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class StartBrandingEventParams(val discovery: String) : Parcelable
