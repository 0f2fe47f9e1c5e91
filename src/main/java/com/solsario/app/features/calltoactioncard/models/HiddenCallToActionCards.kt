/*
 * Holds a map from card type to a Date, and moves it through kotlinx serialization or Android
 * parcels. DateSerializer converts the dates for serialization. In a parcel, writeToParcel and
 * createFromParcel must use the same order: a count, then one name string and one serialized Date
 * per entry.
 */
package com.solsario.app.features.calltoactioncard.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.serializers.DateSerializer
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.LinkedHashMap

@Serializable
@Keep
data class HiddenCallToActionCards(
    val typeToDateMap: Map<CallToActionCardType, @Serializable(with = DateSerializer::class) Date>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many pairs to read. An empty map
        // writes only 0.
        dest.writeInt(typeToDateMap.size)
        typeToDateMap.forEach {
            dest.writeString(it.key.name)
            dest.writeSerializable(it.value)
        }
    }

    companion object {
        private class HiddenCallToActionCardsCreator : Parcelable.Creator<HiddenCallToActionCards> {
            override fun createFromParcel(source: Parcel): HiddenCallToActionCards {
                val size = source.readInt()
                // A LinkedHashMap keeps the entries in the order they were written.
                val builder = LinkedHashMap<CallToActionCardType, Date>(size)
                repeat(size) {
                    // valueOf throws IllegalArgumentException if a stored name no longer matches a
                    // constant.
                    builder[CallToActionCardType.valueOf(source.readString()!!)] =
                        source.readSerializable() as Date
                }
                return HiddenCallToActionCards(builder)
            }

            override fun newArray(size: Int): Array<HiddenCallToActionCards?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HiddenCallToActionCards> =
            HiddenCallToActionCardsCreator()
    }
}
