/*
 * Wraps a navigation action ID and its argument Bundle as a NavDirections that can also go into a
 * Parcel, so a pending navigation can be stored or passed in saved state and rebuilt later.
 * Equality and hashing cover both the action ID and the arguments.
 */
package com.solsario.app.common.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections

class ParcelableNavDirections(
    override val actionId: Int,
    override val arguments: Bundle
) : Parcelable, NavDirections {
    class ParcelableCreator : Parcelable.Creator<ParcelableNavDirections> {
        override fun createFromParcel(parcel: Parcel): ParcelableNavDirections {
            val actionId = parcel.readInt()
            // The Bundle must be read after the Int, in the same order writeToParcel wrote them.
            // The !! throws if a null Bundle comes back, which writeToParcel never writes because
            // arguments is non-null.
            val arguments = parcel.readBundle(ParcelableNavDirections::class.java.classLoader)!!
            return ParcelableNavDirections(actionId, arguments)
        }

        override fun newArray(size: Int): Array<ParcelableNavDirections?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them, so the two must be changed
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionId)
        dest.writeBundle(arguments)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableNavDirections) return false
        if (actionId != other.actionId) return false
        return arguments == other.arguments
    }

    override fun hashCode(): Int {
        var result = actionId
        // Standard 31-multiplier combination: actionId 5 with a Bundle hash of 100 gives 31 * 5 +
        // 100 = 255.
        result = 31 * result + arguments.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParcelableNavDirections(actionId=$actionId, arguments=$arguments)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableNavDirections> = ParcelableCreator()
    }
}
