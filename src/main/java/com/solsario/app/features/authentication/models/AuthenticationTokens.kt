/*
 * Pairs an access token with a refresh token, each with its own expiry, so both serialize and
 * parcel together.
 */
package com.solsario.app.features.authentication.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AuthenticationTokens(
  val accessToken: AuthenticationToken,
  val refreshToken: AuthenticationToken
) : Parcelable
