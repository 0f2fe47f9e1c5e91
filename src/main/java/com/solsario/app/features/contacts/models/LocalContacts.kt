/*
 * Serializable wrapper that holds a list of locally stored contacts.
 */
package com.solsario.app.features.contacts.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalContacts(
    val contacts: List<LocalContact>
)
