/*
 * Serializable wrapper holding the list of non-user contact items.
 */
package com.solsario.app.features.contacts.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NonUserContacts(
    val contacts: List<NonUserLocalContactListItem>
)
