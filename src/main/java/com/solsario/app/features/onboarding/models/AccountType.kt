/*
 * Models the account kind chosen in onboarding as a sealed class whose only subtypes are two
 * parcelable, serializable singleton objects.
 */
package com.solsario.app.features.onboarding.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class AccountType : Parcelable {
  @Keep
  @Serializable
  @Parcelize
  object PERSONAL : AccountType()

  @Keep
  @Serializable
  @Parcelize
  object BUSINESS : AccountType()

  companion object
}
