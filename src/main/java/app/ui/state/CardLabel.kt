/*
 * Describes a card label as either plain text or an icon with colour, size and optional tint
 * resources, and both can travel through a Parcel. Text gets its parcel code from Parcelize, while
 * Icon writes and reads it by hand, so the field order in writeToParcel and createFromParcel must
 * stay in step.
 */
package app.ui.state

import android.os.Parcel
import android.os.Parcelable
import com.solsario.app.R
import kotlinx.parcelize.Parcelize

sealed interface CardLabel : Parcelable {
    @Parcelize
    data class Text(val text: String) : CardLabel

    data class Icon(
        val icon: Int,
        val backgroundColorRes: Int = R.color.colorTintPrimary,
        val sizeRes: Int = R.dimen.standard,
        val tint: Int? = null,
    ) : CardLabel {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(icon)
            out.writeInt(backgroundColorRes)
            out.writeInt(sizeRes)
            // A presence flag precedes the tint value; null writes only the 0 flag
            out.writeInt(if (tint == null) 0 else {
                out.writeInt(1)
                tint
            })
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
                // Reads in write order: icon, background colour and size, then the tint flag. The
                // tint is read only when that flag is nonzero, so a tint of 5 comes back from the
                // 1, 5 pair.
                override fun createFromParcel(parcel: Parcel): Icon = Icon(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
            }
        }
    }
}
