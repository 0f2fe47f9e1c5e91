/*
 * Serializable wrapper that holds a list of user accounts as contacts.
 */
package com.solsario.app.features.contacts.models

import androidx.annotation.Keep
import com.solsario.app.features.user.models.Account
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Contacts(
    val contacts: List<Account>
)
