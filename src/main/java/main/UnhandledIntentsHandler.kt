/*
 * Logs an incoming intent, then suspends until the activity's coroutine scope await returns. After
 * that it hands the intent to the root navigation host's controller as a deep link.
 */
package main

import android.content.Intent
import androidx.navigation.findNavController
import com.solsario.app.main.SolsarioActivity

class UnhandledIntentsHandler(private val activity: SolsarioActivity) {
    suspend fun subscribeToUnhandledIntents(it: Intent) {
        activity.logger.debug(null, IntentLogMessage(it))

        // Wait until the activity's navigation can take the deeplink
        activity.coroutineScope.await()

        activity.binding.rootNavigationHost.findNavController().handleDeepLink(it)
    }

    /**
     * The message text, including the intent's string form, is built only when invoked.
     */
    private class IntentLogMessage(private val intent: Intent?) : () -> String {
        override fun invoke(): String {
            return "subscribeToUnhandledIntents: handleDeeplink from intent: $intent"
        }
    }
}
