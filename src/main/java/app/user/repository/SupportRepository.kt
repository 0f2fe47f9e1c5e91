/*
 * Links the Intercom client to the active account and the app state. Construction starts two
 * coroutines on a main-dispatcher scope: one collects activeAccountFlow through an
 * IntercomLoginCollector given this repository, and one waits for the first value of
 * firebaseMessaging. onChanged logs the current Intercom user out.
 */
package app.user.repository

import app.state4.AppStateListener
import com.solsario.library.apputils.repositories.AppStateRepository
import elderio.defaultJobContext
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.`p0_2$a`
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.TaggedLogger

class SupportRepository(
    internal val userRepository: UserRepository,
    appStateRepository: AppStateRepository,
    mainDispatcher: CoroutineDispatcher
) : AppStateListener(appStateRepository) {

    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("SupportRepository")

    internal var intercomPushClient: IntercomPushClient? = null

    internal val firebaseMessaging = com.google.firebase.messaging.g_2.a()

    /**
     * run returns its last expression, so this holds the Job of the firebaseMessaging wait, not
     * the Job of the account collection.
     */
    internal val initializationJob = CoroutineScope(defaultJobContext() + mainDispatcher).run {
        launch {
            userRepository.activeAccountFlow.collect(`p0_2$a`(IntercomLoginCollector(this@SupportRepository)))
        }
        // The support setup is done once Intercom has logged the user in (the login signal).
        launch { firebaseMessaging.first() }
    }

    override fun onChanged() {
        Intercom.client().logout()
    }
}
