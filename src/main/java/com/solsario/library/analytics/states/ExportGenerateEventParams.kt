/*
 * Sealed Parcelable base for export-generate parameters; each subtype fixes its range string.
 */
package com.solsario.library.analytics.states

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class ExportGenerateEventParams(val range: String) : Parcelable
