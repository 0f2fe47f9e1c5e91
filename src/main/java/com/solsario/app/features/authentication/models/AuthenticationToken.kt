package com.solsario.app.features.authentication.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * expiresAt is in epoch milliseconds; at exactly expiresAt the token does not yet count as
 * expired.
 */
@Serializable
@Keep
@Parcelize
data class AuthenticationToken(
  val value: String,
  val expiresAt: Long
) : Parcelable {
  // True once the current time in milliseconds is past expiresAt
  val expired: Boolean
    get() = System.currentTimeMillis() > expiresAt
}
