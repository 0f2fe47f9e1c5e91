/*
 * Builds a debug line naming the received app state when invoked.
 */
package main

import com.solsario.app.main.states.AppState

class AppStateMessage(private val state: AppState) : () -> String {
    override fun invoke(): String {
        return "got state: $state"
    }
}
