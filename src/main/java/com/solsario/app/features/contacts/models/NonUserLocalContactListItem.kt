/*
 * Pairs a LocalContact with its NonUserContact entries and a friend total; contactWasInvited is
 * true when any entry is invited, so an empty list yields false.
 */
package com.solsario.app.features.contacts.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.common.StabilityMarker
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * totalFriendsOnSolsario is stored as passed in, not summed from the entries.
 */
@Parcelize
@Serializable
@Keep
data class NonUserLocalContactListItem(
    val localContact: LocalContact,
    val nonUserContacts: List<NonUserContact>,
    val totalFriendsOnSolsario: Int
) : StabilityMarker(), Parcelable {
    // Serialized, but derived again from nonUserContacts when read from a parcel
    @IgnoredOnParcel
    val contactWasInvited = nonUserContacts.any { it.invited }
}
