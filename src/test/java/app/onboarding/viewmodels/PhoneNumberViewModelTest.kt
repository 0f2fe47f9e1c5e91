/*
 * Checks CountryCodesRepository and the country sections that PhoneNumberViewModel shows, using no
 * servers. It covers grouping by initial, search by name or dial code, and phone number checks
 * that yield an E.164 string or a failure carrying the screen's message.
 */
package app.onboarding.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.onboarding2.CountryCodesRepository
import com.solsario.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so nothing beyond resources is set up for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun countryPickerListsTheCountriesByInitialAndSearchFindsByNameOrDialCode() {
        val repository = CountryCodesRepository(app)
        // The state flow already holds the sections when the view model is built; there is no need
        // to wait for it.
        val sections = PhoneNumberViewModel(repository).phoneNumberStateFlow.value
        assertTrue(sections.size > 20)
        // A country appears only under the initial its name starts with, compared in upper case.
        assertTrue(sections.all { section -> section.countryCodes.all { it.name.first().uppercaseChar() == section.initial } })

        // "arab emir" finds exactly one country, AE; "+971" finds AE among others.
        assertEquals(listOf("AE"), repository.searchCountryCodes("arab emir").flatMap { it.countryCodes }.map { it.regionCode })
        assertTrue(repository.searchCountryCodes("+971").flatMap { it.countryCodes }.any { it.regionCode == "AE" })
    }

    @Test
    fun aMobileNumberIsFormattedAndAnythingElseIsRefusedWithTheScreensMessage() {
        val repository = CountryCodesRepository(app)
        // The leading 0 is dropped and the dial code added: 0501234567 becomes +971501234567.
        assertEquals("+971501234567", repository.validatePhoneNumber("AE", "0501234567").getOrThrow())

        // 042345678 parses but isn't a mobile number, so the failure's message is the screen's
        // string resource.
        val landline = repository.validatePhoneNumber("AE", "042345678")
        assertEquals(app.getString(R.string.changePhoneNumberScreenErrorIsNotValidMobile), landline.exceptionOrNull()?.message)
        // A two-digit number fails as well.
        assertTrue(repository.validatePhoneNumber("AE", "12").isFailure)
    }
}
