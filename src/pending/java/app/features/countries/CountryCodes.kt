package app.features.countries

import com.solsario.app.features.onboarding.models.CountryCode

object CountryCodes {
    /**
     * Lazy, so reading uae here works even though it is declared below.
     */
    val countries by lazy { uae }

    val uae = CountryCode(
        name ="United Arab Emirates",
        text = "\uD83C\uDDE6\uD83C\uDDEA",
        iso = "AE",
        code = "+971",
    )
}
