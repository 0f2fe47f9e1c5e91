/*
 * Represents an authentication outcome as either a session carrying its tokens or a challenge of a
 * given type, serializable and parcelable.
 */
package com.solsario.app.features.authentication.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class AuthResult: Parcelable {
  @Serializable
  @Parcelize
  data class AuthSession(
    val tokens: AuthenticationTokens
  ) : AuthResult()

  /**
   * A challenge case carries no tokens.
   */
  @Serializable
  @Parcelize
  data class AuthChallenge(
    val type: AuthChallengeType
  ) : AuthResult()
}
