/*
 * Signs in a seeded user and waits for the first non-null value of QrCodeViewModel's qrCodeFlow.
 * It checks that the profile URL in that value matches qrCode and is not empty, and that the image
 * is a PNG data URL that decodes to a bitmap.
 */
package app.wallet.viewmodels

import android.graphics.BitmapFactory
import android.util.Base64
import app.onboarding.SignIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns
import app.onboarding.SignIn.await

/** My QR code: the signed-in account's QR data carries its name and its avatar as a PNG. */
@RunWith(RobolectricTestRunner::class)
class QrCodeViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theQrCodeShowsTheAccountWithItsAvatar() {
        SignIn.seededUser("500000561", "qr.user")
        val qr = SignIn.screens().create(QrCodeViewModel::class.java)
        val (data, _) = await { qr.qrCodeFlow.filterNotNull().first() }

        assertEquals(qr.qrCode, data.profileUrl)
        assertTrue(data.profileUrl!!.isNotEmpty())
        assertTrue(data.base64Img!!.startsWith("data:image/png;base64,"))
        // Only the text after the first comma is Base64, so the prefix checked above is cut off
        // before decoding. A decoded bitmap with a width above zero shows that the bytes form a
        // readable image.
        val png = Base64.decode(data.base64Img!!.substringAfter(','), Base64.DEFAULT)
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.size).width > 0)
    }
}
