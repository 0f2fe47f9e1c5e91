/*
 * Carries one invite scratch card's state and writes it to an Android Parcel; the CREATOR must
 * read fields in exactly the order writeToParcel writes them. Shape and drawable choices are
 * computed once, at construction, from the invite id's last four hex digits.
 */
package com.solsario.app.features.invite.models

import android.os.Parcel
import android.os.Parcelable
import app.features.invite.ScratchShape
import app.links.ScratchCardResources
import com.solsario.library.money.models.Money
import kotlin.math.absoluteValue

data class ScratchCardState(
    val inviteId: String,
    val scratched: Boolean,
    val showContent: Boolean,
    val scratchable: Boolean = false,
    val toName: String,
    val money: Money,
    val shapeIndex: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScratchCardState> {
        override fun createFromParcel(parcel: Parcel): ScratchCardState {
            // The optional shapeIndex arrives as a 0/1 presence flag, followed by the value only
            // when the flag is 1.
            return ScratchCardState(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable<Money>(ScratchCardState::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ScratchCardState?> {
            return arrayOfNulls(size)
        }
    }

    // The card's look is derived from the last four hex digits of the invite id.
    val shape: ScratchShape = (inviteId.takeLast(4).toIntOrNull(16)?.absoluteValue ?: 0).let {
        // Example: an id ending "00ff" parses to 255, so 255 % 10 = 5, wrapped by the shape count;
        // an unparseable tail gives 0.
        if (shapeIndex == null)
            ScratchCardResources.shapes[(it % 10) % ScratchCardResources.shapes.size]
        else
            ScratchCardResources.shapes[shapeIndex]
    }

    val backgroundIndex: Int = (inviteId.takeLast(4).toIntOrNull(16)?.absoluteValue ?: 0).let {
        // Uses the hundreds digit: 255 / 100 % 10 = 2 selects index 2.
        ScratchCardResources.foregroundDrawables[(it / 100 % 10) % 7]
    }
    val foregroundIndex: Int = (inviteId.takeLast(4).toIntOrNull(16)?.absoluteValue ?: 0).let {
        // Four hex digits give at most 65535, so this digit is 0 to 6, and % 6 folds 6 back to 0.
        ScratchCardResources.patternDrawables[(it / 10000 % 10) % 6]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteId)
        parcel.writeInt(if (scratched) 1 else 0)
        parcel.writeInt(if (showContent) 1 else 0)
        parcel.writeInt(if (scratchable) 1 else 0)
        parcel.writeString(toName)
        parcel.writeParcelable(money, flags)
        // A present index writes flag 1 and then the value; null falls through to the elvis and
        // writes a single 0.
        parcel.writeInt(shapeIndex?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
    }
}
