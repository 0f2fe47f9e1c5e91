/*
 * Holds one phone number with an optional WhatsApp link and type code, serializable and
 * parcelable.
 */
package com.solsario.app.features.contacts.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only number is required; whatsAppUrl and type fall back to null when missing from serialized
 * input.
 */
@Serializable
@Keep
@Parcelize
data class PhoneNumber(
    val number: String,
    val whatsAppUrl: String? = null,
    val type: Int? = null,
): Parcelable
