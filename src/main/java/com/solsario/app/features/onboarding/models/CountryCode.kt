/*
 * Holds one country's name, flag, region code and dial code as a parcelable, serializable value.
 */
package com.solsario.app.features.onboarding.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class CountryCode(
  val name: String,
  val flag: String,
  val regionCode: String,
  val dialCode: String
) : Parcelable {
  /**
   * Puts the flag, one space, then the dial code.
   */
  val displayCountryCode
    get() = "$flag $dialCode"
}
