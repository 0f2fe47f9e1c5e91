/*
 * Groups a list of country codes under a single initial character.
 */
package app.onboarding

import com.solsario.app.features.onboarding.models.CountryCode

data class CountryCodeSection(
    val initial: Char,
    val countryCodes: List<CountryCode>,
)
