package com.solsario.app.main

import analytics.params.UiEventTracker
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import logging.TaggedLogger
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** The app starts as the manifest names it: the Application builds its graph and wires its logging and work. */
@RunWith(RobolectricTestRunner::class)
class SolsarioApplicationTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun startingTheAppBuildsItsGraphAndWiresLoggingAndWork() {
        val app = ApplicationProvider.getApplicationContext<SolsarioApplication>()
        assertTrue(app.appComponent is ApplicationComponent)
        assertTrue(TaggedLogger.listener is UiEventTracker)
        assertTrue(app.workManagerConfiguration.minimumLoggingLevel > 0)
        // onCreate took these from the graph (lateinit: reading them throws when it did not)
        app.deeplinksDataRepository
        app.supportRepository
    }
}
