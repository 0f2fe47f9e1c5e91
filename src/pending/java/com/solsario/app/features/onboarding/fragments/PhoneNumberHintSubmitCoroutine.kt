/*
 * Turns a number chosen from the phone number hint into filled form fields and a submitted
 * authentication event. A parse error, an unknown dial code or a formatting failure each leave
 * phone null, so nothing is tracked, set or submitted.
 */
package com.solsario.app.features.onboarding.fragments

import analytics.AnalyticsTracker
import com.solsario.app.features.onboarding.models.CountryCode
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.library.analytics.models.AUTH_ENTER_PHONE_NUMBER
import countries.defaultCountryCode
import app.onboarding.state.OnboardingEvent

/**
 * Parses the phone number picked from the phone number hint and, when its dial code
 * belongs to a known country, fills it in and submits it.
 */
internal suspend fun EnterPhoneNumberFragment.submitHintPhoneNumber(phoneNumber: String) {
    val viewModel = viewModel
    val event = OnboardingEvent.AuthenticateWithPhoneNumber(navArgs.accountType)
    val phoneNumbers = viewModel.phoneNumbers

    // runCatching turns parse errors into null. The default country's region is used only when the
    // string lacks an international prefix.
    val parsed = runCatching {
        phoneNumbers.phoneNumberUtil.parse((defaultCountryCode as CountryCode).regionCode, phoneNumber)
    }.getOrNull()

    val phone = if (parsed != null) {
        // For example, a parsed country code of 44 becomes "+44" and is matched against every
        // country in every section. The first match wins when several countries share a dial code.
        val dialCode = "+" + parsed.countryCode
        val code = phoneNumbers.countrySections
            .flatMap { it.countryCodes }
            .firstOrNull { it.dialCode == dialCode }
        if (code != null) {
            val number = parsed.nationalNumber.toString()
            phoneNumbers.formatNumber(number, code.regionCode).getOrNull()?.let { Phone(code, number, it) }
        } else {
            null
        }
    } else {
        null
    }

    // The country and number are written to the view model before submit, so submit sees the
    // hint's values.
    if (phone != null) {
        AnalyticsTracker.track(AUTH_ENTER_PHONE_NUMBER(true))
        viewModel.selectedCountryCode.value = phone.countryCode
        viewModel.phoneNumber.value = phone.number
        viewModel.submit(event)
    }
}
