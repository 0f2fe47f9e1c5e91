package app.defaults

import app.features.countries.CountryCodes

/**
 * Values the app falls back on: the country (United Arab Emirates) when no country list can be read.
 */
object Defaults {
    val defaultCountry get() = CountryCodes.uae
}
