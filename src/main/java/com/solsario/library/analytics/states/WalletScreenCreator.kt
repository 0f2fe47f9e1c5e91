/*
 * Parcelable creator for WalletScreen; each read returns the single shared object, so unparceling
 * never makes a new one.
 */
package com.solsario.library.analytics.states

import android.os.Parcel
import android.os.Parcelable

class WalletScreenCreator : Parcelable.Creator<WalletScreen?> {
  override fun createFromParcel(parcel: Parcel): WalletScreen? {
    // Reads the int that writeToParcel wrote, so the parcel's position stays in step.
    parcel.readInt()
    return WalletScreen
  }

  override fun newArray(i: Int): Array<WalletScreen?> {
    return arrayOfNulls(i)
  }
}
