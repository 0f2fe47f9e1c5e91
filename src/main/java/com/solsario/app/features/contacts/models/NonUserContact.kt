package com.solsario.app.features.contacts.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing numberOfFriendsOnSolsario field still decodes, with the value 0.
 */
@Parcelize
@Serializable
@Keep
data class NonUserContact(
    val phoneNumber: String,
    val invited: Boolean,
    val numberOfFriendsOnSolsario: Int = 0
) : Parcelable
