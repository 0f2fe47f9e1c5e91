package app.business.viewmodels

import app.onboarding.SignIn
import com.solsario.app.features.onboarding.models.AccountType
import app.onboarding.viewmodels.BusinessLicenseUploadFlow
import app.onboarding.viewmodels.OnboardingWebViewViewModel
import app.signup.states.VerificationFailed
import app.signup.states.Verified
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Business: the logo and cover are saved on the business account and shown; an uploaded trade licence gets it verified. */
@RunWith(RobolectricTestRunner::class)
class BusinessBrandingViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    private fun business(number: String, ziiname: String) = StandInServers.bank.run {
        seed("+971$number:Test Shop:$ziiname:0:BUSINESS")
        SignIn.verify(SignIn.phone(number), type = AccountType.BUSINESS)
        byZiiname(ziiname)!!
    }

    @Test
    fun theNewLogoAndCoverAreSavedAndShown() {
        val account = business("500000601", "test.shop")
        val branding = SignIn.screens().create(BusinessBrandingViewModel::class.java)
        await { branding.userRepository.setProfilePicture("https://example.com/logo.png") }.getOrThrow()
        await { branding.userRepository.setCoverPhoto("https://example.com/cover.png") }.getOrThrow()

        assertEquals("https://example.com/logo.png" to "https://example.com/cover.png", account.profilePictureUrl to account.coverPhotoUrl)
        val shown = await { branding.businessAccountFlow.first { it.coverPhotoUrl != null } }
        assertEquals("https://example.com/logo.png" to "https://example.com/cover.png", shown.profilePictureUrl to shown.coverPhotoUrl)
    }

    @Test
    fun anUploadedTradeLicenceVerifiesTheBusinessAndAMissingOneFails() {
        val account = business("500000602", "licensed.shop")
        account.tradeLicense = "UNVERIFIED"
        val web = SignIn.screens().create(OnboardingWebViewViewModel::class.java)
        val users = web.userRepository

        await { BusinessLicenseUploadFlow(web, "licence-op")() }
        assertEquals("VERIFICATION_FAILED", account.tradeLicense)
        assertEquals(VerificationFailed, await { users.getTradeLicenseVerificationStatusFlow().first { it.verificationStatus == VerificationFailed } }.verificationStatus)

        synchronized(StandInServers.bank) { StandInServers.bank.files["licence.pdf"] = byteArrayOf(1, 2, 3) }
        await { BusinessLicenseUploadFlow(web, "licence-op")() }
        assertEquals("VERIFIED", account.tradeLicense)
        assertEquals(Verified, await { users.getTradeLicenseVerificationStatusFlow().first { it.verificationStatus == Verified } }.verificationStatus)
    }
}
