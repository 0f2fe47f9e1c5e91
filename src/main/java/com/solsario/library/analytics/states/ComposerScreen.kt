/*
 * Single payment-method source whose source value is "composer", made Parcelable so it can be
 * passed in a Parcel.
 */
package com.solsario.library.analytics.states

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
object ComposerScreen : PaymentMethodSourceParams("composer") {
  @JvmField
  val CREATOR: Parcelable.Creator<ComposerScreen?> = ComposerScreenCreator()
  override fun describeContents() : Int {
    return 0
  }

  /**
   * Writes one int, which ComposerScreenCreator reads and ignores before returning this object.
   */
  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeInt(1)
  }
}
