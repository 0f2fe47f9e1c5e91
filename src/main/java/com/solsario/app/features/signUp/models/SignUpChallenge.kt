/*
 * Models the steps of a sign-up flow as nine data-class variants of one sealed interface, each
 * annotated for kotlinx.serialization and written by hand as an Android Parcelable. Every variant
 * holds the seven shared properties, and ZycIdVerification adds livenessUrl. Each variant's
 * CREATOR rebuilds it by reading a Parcel in exactly the order its writeToParcel wrote the fields,
 * so a variant's two methods must change together. The status enum travels as its constant name,
 * and isBlocking travels as the int 1 or 0. Five variants require fallbackUrl and write it second;
 * four default it to null and write it after title.
 */
package com.solsario.app.features.signUp.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the interface. Because it is sealed, an
 * exhaustive when expression over a challenge must list all nine variants, so adding a variant
 * breaks each such when until it is handled.
 */
@Keep
@Serializable
sealed interface SignUpChallenge : Parcelable {
    /**
     * Every CREATOR reads this with !!, so a parcel holding a null name makes createFromParcel
     * throw a NullPointerException instead of returning a challenge.
     */
    val name: String
    /**
     * Nullable here because SettingDisplayName, SettingZiiname, IxrerexIdVerification and
     * ZycIdVerification default it to null. The other subtypes narrow it to a non-null String.
     */
    val fallbackUrl: String?
    val title: String?
    val description: String?
    val status: SignUpChallengeStatus
    /**
     * Parcels carry this as an int. Reading treats any nonzero value as true, so only an exact 0
     * reads back as false.
     */
    val isBlocking: Boolean
    /**
     * Every writeToParcel writes this as the last shared field, and every CREATOR reads it without
     * !!, so a null survives a round trip.
     */
    val operationId: String?

    @Keep
    @Serializable
    data class OnboardingEligibility(
        override val name: String,
        override val fallbackUrl: String,
        override val title: String?,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge {
        companion object {
            /**
             * Android finds a Parcelable's creator through a static field named CREATOR. JvmField
             * turns this companion property into that static field on OnboardingEligibility rather
             * than a getter.
             */
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<OnboardingEligibility> {
                    // Reads name, fallbackUrl, title, description, status, isBlocking and
                    // operationId, the same order writeToParcel writes them. Name, fallbackUrl and
                    // the status name go through !!, and valueOf throws IllegalArgumentException
                    // when the string matches no SignUpChallengeStatus constant.
                    override fun createFromParcel(parcel: Parcel) =
                        OnboardingEligibility(
                            name = parcel.readString()!!,
                            fallbackUrl = parcel.readString()!!,
                            title = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    // Returns an array of the requested size filled with nulls, as
                    // Parcelable.Creator requires for typed array reads.
                    override fun newArray(size: Int): Array<OnboardingEligibility?> = arrayOfNulls(size)
                }
        }

        // Zero means the parcel holds no file descriptors or other special objects.
        override fun describeContents() = 0

        // Ignores flags and writes seven values in a fixed order. Moving any line here without the
        // matching read in CREATOR shifts every later field; for example, swapping title and
        // description here would bring each back in the other's place after a round trip.
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(fallbackUrl)
            writeString(title)
            writeString(description)
            // Stores the constant's name rather than its ordinal. Reordering the
            // SignUpChallengeStatus constants keeps round trips intact, but renaming one makes
            // valueOf fail on read.
            writeString(status.name)
            // Example: isBlocking true writes 1, which reads back as 1 != 0, which is true.
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Has the same fields and parcel layout as OnboardingEligibility. It is one of three variants,
     * with SettingDisplayName and SettingZiiname, that also implement AccountInfoChallengeType.
     */
    @Keep
    @Serializable
    data class SettingEmail(
        override val name: String,
        override val fallbackUrl: String,
        override val title: String?,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge, AccountInfoChallengeType {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<SettingEmail> {
                    // The read order matches the writes below, with fallbackUrl second and forced
                    // non-null, as in OnboardingEligibility.
                    override fun createFromParcel(parcel: Parcel) =
                        SettingEmail(
                            name = parcel.readString()!!,
                            fallbackUrl = parcel.readString()!!,
                            title = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<SettingEmail?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        /**
         * Writes the same seven-value sequence as OnboardingEligibility, and the read in CREATOR
         * above depends on this order.
         */
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(fallbackUrl)
            writeString(title)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Lists title before fallbackUrl, and fallbackUrl defaults to null. When kotlinx.serialization
     * decodes input that omits fallbackUrl, the property is null rather than a missing-field
     * error.
     */
    @Keep
    @Serializable
    data class SettingDisplayName(
        override val name: String,
        override val title: String?,
        override val fallbackUrl: String? = null,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge, AccountInfoChallengeType {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<SettingDisplayName> {
                    // Reads title second and fallbackUrl third, the reverse of the five variants
                    // that require fallbackUrl. Here fallbackUrl has no !!, so a null written by
                    // writeToParcel comes back as null.
                    override fun createFromParcel(parcel: Parcel) =
                        SettingDisplayName(
                            name = parcel.readString()!!,
                            title = parcel.readString(),
                            fallbackUrl = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<SettingDisplayName?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            // Writes name first, title second, then fallbackUrl. Parcel.writeString accepts null,
            // and readString returns it as null.
            writeString(name)
            writeString(title)
            writeString(fallbackUrl)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Has the same shape, default and parcel layout as SettingDisplayName, and is also an
     * AccountInfoChallengeType.
     */
    @Keep
    @Serializable
    data class SettingZiiname(
        override val name: String,
        override val title: String?,
        override val fallbackUrl: String? = null,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge, AccountInfoChallengeType {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<SettingZiiname> {
                    // Mirrors SettingDisplayName's read order: name, title, nullable fallbackUrl,
                    // description, status, isBlocking, operationId.
                    override fun createFromParcel(parcel: Parcel) =
                        SettingZiiname(
                            name = parcel.readString()!!,
                            title = parcel.readString(),
                            fallbackUrl = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<SettingZiiname?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            // Must stay in step with createFromParcel above; title is written before fallbackUrl
            // here.
            writeString(name)
            writeString(title)
            writeString(fallbackUrl)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Requires a non-null fallbackUrl and uses the layout with fallbackUrl written second, like
     * OnboardingEligibility. It does not implement AccountInfoChallengeType.
     */
    @Keep
    @Serializable
    data class TradeLicenseVerification(
        override val name: String,
        override val fallbackUrl: String,
        override val title: String?,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<TradeLicenseVerification> {
                    // writeToParcel cannot put a null fallbackUrl here because the property is
                    // non-null, but a parcel that holds one anyway throws at the !!.
                    override fun createFromParcel(parcel: Parcel) =
                        TradeLicenseVerification(
                            name = parcel.readString()!!,
                            fallbackUrl = parcel.readString()!!,
                            title = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<TradeLicenseVerification?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        /**
         * Writes fallbackUrl second, which matches the read above.
         */
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(fallbackUrl)
            writeString(title)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Has the same fields, required fallbackUrl and parcel layout as TradeLicenseVerification.
     */
    @Keep
    @Serializable
    data class AddressVerification(
        override val name: String,
        override val fallbackUrl: String,
        override val title: String?,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<AddressVerification> {
                    // Reads in the order of the writes below; status must be a valid constant
                    // name, or valueOf throws.
                    override fun createFromParcel(parcel: Parcel) =
                        AddressVerification(
                            name = parcel.readString()!!,
                            fallbackUrl = parcel.readString()!!,
                            title = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<AddressVerification?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(fallbackUrl)
            writeString(title)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Another variant with a required fallbackUrl, using the OnboardingEligibility layout.
     */
    @Keep
    @Serializable
    data class Fallback(
        override val name: String,
        override val fallbackUrl: String,
        override val title: String?,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Fallback> {
                    // Reads seven values in write order, with name, fallbackUrl and status checked
                    // by !!.
                    override fun createFromParcel(parcel: Parcel) =
                        Fallback(
                            name = parcel.readString()!!,
                            fallbackUrl = parcel.readString()!!,
                            title = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<Fallback?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(fallbackUrl)
            writeString(title)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * Uses the same optional-fallbackUrl layout as SettingDisplayName but is not an
     * AccountInfoChallengeType.
     */
    @Keep
    @Serializable
    data class IxrerexIdVerification(
        override val name: String,
        override val title: String?,
        override val fallbackUrl: String? = null,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
    ) : SignUpChallenge {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<IxrerexIdVerification> {
                    // Reads title before fallbackUrl, matching the writes below.
                    override fun createFromParcel(parcel: Parcel) =
                        IxrerexIdVerification(
                            name = parcel.readString()!!,
                            title = parcel.readString(),
                            fallbackUrl = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<IxrerexIdVerification?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(title)
            writeString(fallbackUrl)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
        }
    }

    /**
     * The only variant with a property outside the interface: livenessUrl, which defaults to null
     * like fallbackUrl and travels as an eighth parcel value.
     */
    @Keep
    @Serializable
    data class ZycIdVerification(
        override val name: String,
        override val title: String?,
        override val fallbackUrl: String? = null,
        override val description: String?,
        override val status: SignUpChallengeStatus,
        override val isBlocking: Boolean,
        override val operationId: String?,
        val livenessUrl: String? = null,
    ) : SignUpChallenge {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ZycIdVerification> {
                    // Reads eight values. livenessUrl comes last and is nullable, so a null
                    // written by writeToParcel reads back as null.
                    override fun createFromParcel(parcel: Parcel) =
                        ZycIdVerification(
                            name = parcel.readString()!!,
                            title = parcel.readString(),
                            fallbackUrl = parcel.readString(),
                            description = parcel.readString(),
                            status = SignUpChallengeStatus.valueOf(parcel.readString()!!),
                            isBlocking = parcel.readInt() != 0,
                            operationId = parcel.readString(),
                            livenessUrl = parcel.readString(),
                        )

                    // Returns a null-filled array of the given size, as Parcelable.Creator
                    // requires.
                    override fun newArray(size: Int): Array<ZycIdVerification?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        /**
         * Writes the shared seven values in the SettingDisplayName order, then livenessUrl.
         */
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) = with(out) {
            writeString(name)
            writeString(title)
            writeString(fallbackUrl)
            writeString(description)
            writeString(status.name)
            writeInt(if (isBlocking) 1 else 0)
            writeString(operationId)
            // Must stay after operationId, because createFromParcel reads livenessUrl last;
            // placing it earlier would shift it into another field.
            writeString(livenessUrl)
        }
    }

    /**
     * An empty companion on the interface. It holds no members, but it lets other code define
     * extension functions on SignUpChallenge.Companion.
     */
    companion object
}
