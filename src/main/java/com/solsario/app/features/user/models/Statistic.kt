/*
 * Pairs an optionally named and highlighted statistic with its StatisticValue and moves it through
 * a Parcel. writeToParcel and StatisticCreator must keep the same order: id, name, value,
 * highlight.
 */
package com.solsario.app.features.user.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Statistic(
    val id: String?,
    val name: String?,
    val value: StatisticValue,
    val highlight: Boolean = false,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(name)
        writeParcelable(value, flags)
        // highlight is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        writeInt(if (highlight) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Statistic> = StatisticCreator()
    }

    class StatisticCreator : Parcelable.Creator<Statistic> {
        override fun createFromParcel(parcel: Parcel) = Statistic(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<StatisticValue>(Statistic::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Statistic>(size)
    }
}
