/*
 * Single payment-method source whose source value is "wallet", made Parcelable so it can be passed
 * in a Parcel.
 */
package com.solsario.library.analytics.states

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
object WalletScreen : PaymentMethodSourceParams("wallet") {
  @JvmField
  val CREATOR: Parcelable.Creator<WalletScreen?> = WalletScreenCreator()
  override fun describeContents() : Int {
    return 0
  }

  /**
   * Writes one int, which WalletScreenCreator reads and ignores before returning this object.
   */
  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeInt(1)
  }
}
