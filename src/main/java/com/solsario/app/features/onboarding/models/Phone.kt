package com.solsario.app.features.onboarding.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A phone number as entered (country code and local number) and, once validated, in E.164 form;
 * empty until then.
 */
@Serializable
@Parcelize
data class Phone(
    val countryCode: CountryCode,
    val number: String,
    val e164FormattedNumber: String = "",
) : Parcelable
