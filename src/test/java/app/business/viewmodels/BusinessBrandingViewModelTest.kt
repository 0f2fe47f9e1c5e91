/*
 * Drives the business branding and trade-licence flows against a seeded bank server. Each test
 * seeds a business account, verifies its phone as a business, then builds the view model from
 * SignIn.screens(). The first test writes logo and cover URLs through the view model's user
 * repository, then checks both the server's account and the view model's business account flow.
 * The second uploads an avatar and runs BusinessLicenseUploadFlow on the licence page's operation
 * twice, checking the verdict before and after a file is posted to that page.
 */
package app.business.viewmodels

import app.onboarding.SignIn
import com.solsario.app.features.onboarding.models.AccountType
import app.onboarding.viewmodels.BusinessLicenseUploadFlow
import app.onboarding.viewmodels.OnboardingWebViewViewModel
import app.signup.states.Unverified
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Business: the logo and cover are saved on the business account and shown; the trade licence it uploads on its licence page gets it verified. */
@RunWith(RobolectricTestRunner::class)
class BusinessBrandingViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Seeds a business with a zero balance, signs in as it and returns the server's account
     * record, so tests can read and set its fields directly; the server lives for the whole class,
     * so each test passes its own number and name.
     */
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
        // The flow may emit the account before the cover is set, so the wait is for the first
        // emission that carries a cover.
        val shown = await { branding.businessAccountFlow.first { it.coverPhotoUrl != null } }
        assertEquals("https://example.com/logo.png" to "https://example.com/cover.png", shown.profilePictureUrl to shown.coverPhotoUrl)
    }

    /** The verdict is on the licence this business uploaded on its licence page: its logo alone leaves it unverified. */
    @Test
    fun theLicenceUploadedOnItsPageVerifiesTheBusinessButItsLogoDoesNot() {
        val account = business("500000602", "licensed.shop")
        account.tradeLicense = "UNVERIFIED"
        val web = SignIn.screens().create(OnboardingWebViewViewModel::class.java)
        val users = web.userRepository
        users.uploadAvatar(File.createTempFile("logo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // uploadAvatar is called without awaiting it, so the test polls until the server holds the
        // picture before asking for the licence page.
        SignIn.awaitUntil { account.profilePictureUrl != null }
        // Waits for a status that carries the page URL, which the POST below needs.
        val page = await { users.getTradeLicenseVerificationStatusFlow().first { it.fallbackUrl.isNotEmpty() } }

        await { BusinessLicenseUploadFlow(web, page.operationId)() }
        assertEquals(VerificationFailed, await { users.getTradeLicenseVerificationStatusFlow().first { it.verificationStatus != Unverified } }.verificationStatus)

        // The page's form posts the chosen file to the page.
        (URL(page.fallbackUrl).openConnection() as HttpURLConnection).run { requestMethod = "POST"; doOutput = true; outputStream.use { it.write(byteArrayOf(4, 5, 6)) }; responseCode }
        // Run again after the post, the flow finds the licence file, and the status moves to
        // Verified.
        await { BusinessLicenseUploadFlow(web, page.operationId)() }
        assertEquals(Verified, await { users.getTradeLicenseVerificationStatusFlow().first { it.verificationStatus == Verified } }.verificationStatus)
    }
}
