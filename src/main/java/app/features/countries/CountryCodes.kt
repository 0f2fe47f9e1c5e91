/*
 * Defines the UAE country code. countries is a Lazy that holds only that value, not a list.
 */
package app.features.countries

import com.solsario.app.features.onboarding.models.CountryCode

object CountryCodes {
    val countries = lazy { uae }

    val uae = CountryCode(
        name ="United Arab Emirates",
        flag = "\uD83C\uDDE6\uD83C\uDDEA",
        regionCode = "AE",
        dialCode = "+971",
    )
}
