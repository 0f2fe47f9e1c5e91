/*
 * Reacts to contact content changes by logging through the repository's logger and asking that
 * repository to start a local contacts sync.
 */
package app.contacts3

import android.database.ContentObserver
import android.os.Handler
import logging.TaggedLogger

internal class ContactsObserver(
    private val contactsRepository: ContactsRepository,
    handler: Handler
) : ContentObserver(handler) {

    internal object ObserverTriggeredLog : () -> String {
        override fun invoke() = "contacts observer triggered"
    }

    /**
     * selfChange is ignored, so every notification triggers a sync.
     */
    override fun onChange(selfChange: Boolean) {
        contactsRepository.logger.debug(ObserverTriggeredLog)
        contactsRepository.startLocalContactsSync()
    }
}
