/*
 * Builds one of two objects from its two providers, chosen by index: 0 gives a LogOutUseCase from
 * an AppStateRepository and a Store, with no session store, and any other index gives a
 * FileUploadApi from a Network2 and a CoroutineDispatcher.
 */
package app.factory

import app.holders.LogOutUseCase
import app.network2.Network2
import store.interfaces.Store
import app.upload.api.FileUploadApi
import com.solsario.library.apputils.repositories.AppStateRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class CompositeProvider(
    private val module             : Any,
    private val primaryProvider    : Provider<*>,
    private val secondaryProvider  : Provider<*>,
    private val index              : Int
) : d10.b_2<Any> {

    override fun get(): Any {

        // Each call builds a new instance, and each cast throws ClassCastException if a provider
        // returns another type.
        return when( index ) {

            0 -> LogOutUseCase(
                appStateRepository = primaryProvider.get() as AppStateRepository,
                sessionStore = null,
                apiClient = secondaryProvider.get() as Store
            )

            else -> FileUploadApi(
                client = primaryProvider.get() as Network2,
                dispatcher = secondaryProvider.get() as CoroutineDispatcher
            )
        }
    }
}
