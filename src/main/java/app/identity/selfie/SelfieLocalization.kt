package app.identity.selfie

import java.util.Locale

/** The languages the liveness screens' strings are read in. */
enum class SelfieLocalization(val locale: Locale) {
    EN(Locale.ENGLISH),
}
