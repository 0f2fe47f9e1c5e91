// Stand-in: renamed org.apache.commons.validator.routines.IBANValidator (its registry of country formats), handed on to it.
package validation

import org.apache.commons.validator.routines.IBANValidator
import org.apache.commons.validator.routines.RegexValidator

class IbanValidator(private val validator: IBANValidator = IBANValidator.getInstance()) {

    /** One country's IBAN format: its exact length and its pattern. */
    class Format(val length: Int, val regexValidator: RegexValidator)

    /** The formats by two-letter country code. */
    class Registry(val formats: Map<String, Format>)

    val registry: Registry by lazy {
        // The library keeps each format's country codes and length package-private.
        val type = IBANValidator.Validator::class.java
        val country = type.getDeclaredField("countryCode").apply { isAccessible = true }
        val others = type.getDeclaredField("otherCountryCodes").apply { isAccessible = true }
        val length = type.getDeclaredField("ibanLength").apply { isAccessible = true }
        val formats = LinkedHashMap<String, Format>()
        for (v in validator.defaultValidators) {
            val format = Format(length.getInt(v), v.regexValidator)
            formats[country.get(v) as String] = format
            (others.get(v) as Array<*>?)?.forEach { formats[it as String] = format }
        }
        Registry(formats)
    }
}
