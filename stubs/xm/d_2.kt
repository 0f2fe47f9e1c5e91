// Stand-in: minified name of libphonenumber's PhoneNumberUtil (called members), handed on to it.
package xm

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class d_2 private constructor(private val util: PhoneNumberUtil) {

    /** Region metadata as testNumberLength takes it: here the calling code it stands for. */
    class Metadata(val countryCode: Int, val regionCode: String)

    /** countryCallingCodeToRegionCodeMap. */
    val b: Map<Int, List<String>>
        get() = util.supportedCallingCodes.associateWith { util.getRegionCodesForCountryCode(it) }

    /** parse(number, defaultRegion). */
    fun r(number: String?, region: String?): h_2 = h_2().also { util.parse(number, region, it) }

    /** getRegionCodeForCountryCode. */
    fun k(countryCode: Int): String = util.getRegionCodeForCountryCode(countryCode)

    /** getMetadataForRegionOrCallingCode. */
    fun h(countryCode: Int, regionCode: String): Metadata = Metadata(countryCode, regionCode)

    /** getExampleNumber(regionCode). */
    fun getExampleNumber(region: String): Phonenumber.PhoneNumber? = util.getExampleNumber(region)

    /** getAsYouTypeFormatter(regionCode). */
    fun getAsYouTypeFormatter(region: String): com.google.i18n.phonenumbers.AsYouTypeFormatter =
        util.getAsYouTypeFormatter(region)

    /** format(number, PhoneNumberFormat), the format as its 1-based ordinal (1 = E164). */
    fun d(number: Phonenumber.PhoneNumber, format: Int): String =
        util.format(number, PhoneNumberUtil.PhoneNumberFormat.values()[format - 1])

    companion object {
        /** getInstance. */
        @JvmStatic
        fun e(): d_2 = d_2(PhoneNumberUtil.getInstance())

        /** getNationalSignificantNumber. */
        @JvmStatic
        fun i(number: Phonenumber.PhoneNumber): String =
            PhoneNumberUtil.getInstance().getNationalSignificantNumber(number)

        /**
         * testNumberLength(nationalNumber, metadata, type), type and result as 1-based ordinals of
         * PhoneNumberType and ValidationResult (1 = IS_POSSIBLE, 2 = IS_POSSIBLE_LOCAL_ONLY).
         */
        @JvmStatic
        fun u(nationalNumber: String, metadata: Metadata, type: Int): Int {
            val number = Phonenumber.PhoneNumber()
                .setCountryCode(metadata.countryCode)
                .setNationalNumber(nationalNumber.toLong())
            return PhoneNumberUtil.getInstance().isPossibleNumberForTypeWithReason(
                number, PhoneNumberUtil.PhoneNumberType.values()[type - 1]
            ).ordinal + 1
        }
    }
}
