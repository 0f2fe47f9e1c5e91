/*
 * Sealed base for accounts that are both parcelable and serializable; subclasses supply identity,
 * naming, status and image fields.
 */
package com.solsario.app.features.user.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.state.CardLabel
import kotlinx.serialization.Serializable
import profile.UserProfile
import app.api.inputs.AccountStatus
import app.models.NamedEntity

@Keep
@Serializable
sealed class Account : Parcelable, UserProfile, NamedEntity {
  abstract val ziiname:            String?
  abstract val profilePictureUrl:  String?
  abstract val status:             AccountStatus
  abstract val name:               String

  /**
   * Recomputed on each read, true only for the ACTIVE status.
   */
  val isActive get() = status == AccountStatus.ACTIVE

  abstract override val id:         String

  abstract override val symbol:     CardLabel
  abstract override val avatarUrl:  String?


}
