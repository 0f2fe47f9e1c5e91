/*
 * Parcelable creator for ComposerScreen; each read returns the single shared object, so
 * unparceling never makes a new one.
 */
package com.solsario.library.analytics.states

import android.os.Parcel
import android.os.Parcelable

class ComposerScreenCreator : Parcelable.Creator<ComposerScreen?> {
  override fun createFromParcel(parcel: Parcel): ComposerScreen? {
    // Reads the int that writeToParcel wrote, so the parcel's position stays in step.
    parcel.readInt()
    return ComposerScreen
  }

  override fun newArray(i: Int): Array<ComposerScreen?> {
    return arrayOfNulls(i)
  }
}
