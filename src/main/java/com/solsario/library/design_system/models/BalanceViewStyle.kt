/*
 * Balance display styles form a sealed hierarchy that can be saved with kotlinx.serialization and
 * sent through Android Parcels using hand-written Parcelable code. Visible wraps another style, so
 * styles form a chain that ends in Blur or Easter. Writing a Visible to a parcel writes its inner
 * style recursively, and reading it back rebuilds that inner style using this class's class
 * loader.
 */
package com.solsario.library.design_system.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed class BalanceViewStyle : Parcelable {

    @Serializable
    @Keep
    object Blur : BalanceViewStyle(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int is only a marker: createFromParcel reads it and throws it away, then returns
            // the single Blur object, so writes and reads stay in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Blur> {
            override fun createFromParcel(parcel: Parcel): Blur {
                @Suppress("UNUSED_VARIABLE")
                val ignored = parcel.readInt()
                return Blur
            }

            override fun newArray(size: Int): Array<Blur?> = arrayOfNulls(size)
        }
    }

    @Serializable
    @Keep
    data class Visible(val nextStyle: BalanceViewStyle) : BalanceViewStyle(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the inner style's class name with its data, so
            // createFromParcel can rebuild whichever subtype was nested.
            dest.writeParcelable(nextStyle, flags)
        }

        @Suppress("DEPRECATION")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Visible> {
                override fun createFromParcel(parcel: Parcel): Visible {
                    val nextStyle = parcel.readParcelable<BalanceViewStyle>(
                        Visible::class.java.classLoader
                    )!!
                    return Visible(nextStyle)
                }

                override fun newArray(size: Int): Array<Visible?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    @Keep
    data class Easter(val salt: Int) : BalanceViewStyle(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(salt)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Easter> {
                override fun createFromParcel(parcel: Parcel): Easter = Easter(parcel.readInt())
                override fun newArray(size: Int): Array<Easter?> = arrayOfNulls(size)
            }
        }
    }
}
