package main

import app.di.ApplicationComponent
import com.solsario.app.main.SolsarioApplication
import kotlin.coroutines.Continuation

/**
 * The Application's start-up job, launched on the process lifecycle scope: builds the
 * repositories that must run from the start (the app state follows the process lifecycle, the
 * user repository syncs the active account).
 */
class StartupCoroutine(
    private val application: SolsarioApplication,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(flags: Int) {
        val component = application.appComponent as ApplicationComponent
        component.appStateRepository.get()
        component.userRepository.get()
    }
}
