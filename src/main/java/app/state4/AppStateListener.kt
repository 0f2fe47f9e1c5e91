/*
 * Registers a callback on the repository's listeners at construction, and each notification from
 * it calls onChanged.
 */
package app.state4

import com.solsario.library.apputils.repositories.AppStateRepository

abstract class AppStateListener(appStateRepository: AppStateRepository) {

    init {
        appStateRepository.listeners.add {
            onChanged()
        }
    }

    abstract fun onChanged()
}
