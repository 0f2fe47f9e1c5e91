package com.fenvabex.mdr

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenvabex.mdr.data.model.MDRLicenseConfig
import com.fenvabex.mdr.handler.MDRInitializationHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The document scan (KYC) stays behind the reader's signed licence configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentReaderSDKTest {

    @Test
    fun aConfigurationThatIsNotSignedLeavesTheReaderClosed() {
        var outcome: Pair<Boolean, String>? = null
        DocumentReaderSDK.initializeDocumentReader(
            ApplicationProvider.getApplicationContext(),
            MDRLicenseConfig("data.iv.key"),
            object : MDRInitializationHandler {
                override fun onInitialisationCompleted(success: Boolean, message: String) {
                    outcome = success to message
                }
            },
        )
        assertEquals(false to "INVALID_CONFIGURATION", outcome)
        assertFalse(DocumentReaderSDK.documentReaderIsReady)
    }
}
