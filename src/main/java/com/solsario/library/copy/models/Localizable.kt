/*
 * Describes a string resource id with its format arguments as a Parcelable value that can travel
 * in a Parcel and be resolved later. IdParamsLocalizable holds just the id and arguments;
 * QuantityParamsLocalizable adds a quantity. Arguments come from the closed set of
 * LocalizableParam subclasses, string or int, and each is written with writeParcelable and read
 * back with readParcelable. Each class's writeToParcel and its creator must agree on field order,
 * and parameters() unwraps the arguments into plain values for formatting.
 */
package com.solsario.library.copy.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
sealed interface Localizable : Parcelable {
    @get:StringRes
    val id: Int

    val params: Array<out LocalizableParam>

    /**
     * Keeps argument order and yields an empty array for no params; for example,
     * [StringParam("a"), IntParam(3)] becomes ["a", 3]. The when has no else because the param
     * class is sealed, so a new param subclass needs a branch here.
     */
    fun parameters(): Array<Any> {
        return params.map {
            when (it) {
                is LocalizableParam.IntParam -> it._value
                is LocalizableParam.StringParam -> it._value
            }
        }.toTypedArray()
    }

    class QuantityParamsLocalizable(
        @StringRes override val id: Int,
        val quantity: Int,
        override vararg val params: LocalizableParam
    ) : Localizable {
        override fun describeContents(): Int = 0

        /**
         * Layout: id, quantity, param count, then each param behind the class name that
         * writeParcelable records.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(quantity)
            parcel.writeInt(params.size)
            params.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        object QuantityParamsLocalizableCreator : Parcelable.Creator<QuantityParamsLocalizable> {
            /**
             * Reads back in exactly the order writeToParcel wrote; any change to one side must be
             * mirrored in the other.
             */
            override fun createFromParcel(parcel: Parcel): QuantityParamsLocalizable {
                val id = parcel.readInt()
                val quantity = parcel.readInt()
                val paramsSize = parcel.readInt()
                val localizableParams = arrayOfNulls<LocalizableParam>(paramsSize)

                for (i in 0 until paramsSize) {
                    localizableParams[i] =
                        parcel.readParcelable(QuantityParamsLocalizable::class.java.classLoader)
                }

                // The filled array is spread back into the vararg, so params keeps the parcelled
                // order.
                return QuantityParamsLocalizable(
                    id,
                    quantity,
                    *(localizableParams as Array<LocalizableParam>)
                )
            }

            /**
             * Parcel uses newArray to build typed arrays of this class.
             */
            override fun newArray(size: Int): Array<QuantityParamsLocalizable?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = QuantityParamsLocalizableCreator
        }
    }

    class IdParamsLocalizable(
        @StringRes override val id: Int,
        override vararg val params: LocalizableParam
    ) : Localizable {
        override fun describeContents(): Int = 0

        /**
         * Same layout as the quantity variant minus the quantity int, so one class's creator
         * cannot read the other's parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(params.size)
            params.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        object ParamsLocalizableCreator : Parcelable.Creator<IdParamsLocalizable> {
            override fun createFromParcel(parcel: Parcel): IdParamsLocalizable {
                val id = parcel.readInt()
                val paramsSize = parcel.readInt()
                val localizableParams = arrayOfNulls<LocalizableParam>(paramsSize)

                for (i in 0 until paramsSize) {
                    localizableParams[i] =
                        parcel.readParcelable(IdParamsLocalizable::class.java.classLoader)
                }

                return IdParamsLocalizable(
                    id,
                    *(localizableParams as Array<LocalizableParam>)
                )
            }

            override fun newArray(size: Int): Array<IdParamsLocalizable?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ParamsLocalizableCreator
        }
    }

    sealed class LocalizableParam : Parcelable {
        /**
         * As a data class, two StringParams with the same text are equal.
         */
        data class StringParam(val _value: String) : LocalizableParam() {
            /**
             * Replaces the data-class default label with the shorter "String(...)".
             */
            override fun toString(): String = "String(_value=$_value)"

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(_value)
            }

            object StringParamCreator : Parcelable.Creator<StringParam> {
                override fun createFromParcel(parcel: Parcel): StringParam {
                    // writeToParcel always writes a non-null String, so a parcel it produced reads
                    // back non-null here.
                    return StringParam(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StringParam?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR = StringParamCreator
            }
        }

        data class IntParam(val _value: Int) : LocalizableParam() {
            override fun toString(): String = "Int(_value=$_value)"

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The whole payload is this single int, read back by IntParamCreator.
                parcel.writeInt(_value)
            }

            object IntParamCreator : Parcelable.Creator<IntParam> {
                override fun createFromParcel(parcel: Parcel): IntParam {
                    return IntParam(parcel.readInt())
                }

                override fun newArray(size: Int): Array<IntParam?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR = IntParamCreator
            }
        }
    }
}
