/*
 * Checks two guards in the document reader's code under Robolectric. Initialising with a
 * configuration that is not signed reports failure through the handler and leaves the reader not
 * ready. Reading a liveness log that is too large empties the file.
 */
package com.fenvabex.mdr

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenvabex.mdr.data.model.MDRLicenseConfig
import com.fenvabex.mdr.handler.MDRInitializationHandler
import java.io.File
import liveness.LogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.LoggingSettings

/** The document scan (KYC) stays behind the reader's signed licence configuration; the liveness log stays within its size limit. */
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
        // This is read as soon as initializeDocumentReader returns, so the test needs the handler
        // to run synchronously for this configuration; if it never ran, outcome stays null and the
        // assertion fails.
        assertEquals(false to "INVALID_CONFIGURATION", outcome)
        assertFalse(DocumentReaderSDK.documentReaderIsReady)
    }

    @Test
    fun aLivenessLogPastItsSizeLimitStartsAfreshWhenItIsRead() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // LoggingSettings.context is static state, so the finally block resets it to null and
        // later tests in the same process do not see this Application.
        LoggingSettings.context = context
        try {
            val log = File(context.getDir("logs", Context.MODE_PRIVATE), "default.log.txt")
            // 300,000 copies of a 72-character line come to about 21.6 MB, which the test takes to
            // be past the log's limit.
            log.writeText("18/12/2026, 04:46:24  OzLivenessSDK: [Thread[main,5,main]] check camera\n".repeat(300_000))
            LogManager.readLogFile()
            // A length of 0, not a shorter file, shows that the read starts the log afresh instead
            // of trimming it.
            assertEquals(0L, log.length())
        } finally {
            LoggingSettings.context = null
        }
    }
}
