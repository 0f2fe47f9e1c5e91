/*
 * Builds one of three objects chosen by an integer type code. On each get call it pulls
 * constructor arguments from the two stored providers, so each call returns a new instance.
 */
package work

import android.app.Application
import androidx.activity.o_2
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import dagger.internal.Factory
import app.deeplinks.DeepLinksDataRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import diagnostics.RemoteLogger

class DependencyFactory : Factory<Any> {
    private val type: Int
    private val dependency: Any
    private val provider: Provider<*>

    /**
     * Type 0 builds WorkQueryRepository and type 1 builds DeepLinksDataRepository, while any other
     * value builds RemoteLogger.
     */
    constructor(provider: Provider<*>, dependency: Provider<*>, type: Int) {
        this.type = type
        this.provider = provider
        this.dependency = dependency
    }

    constructor(dependency: o_2, provider: Provider<*>) {
        // The o_2 constructor fixes type 2, so get builds RemoteLogger.
        type = 2
        this.dependency = dependency
        this.provider = provider
    }

    override fun get(): Any {
        val dependency = dependency
        val provider = provider
        return when (type) {
            0 -> {
                val application = provider.get() as SolsarioApplication
                val repository = (dependency as Provider<*>).get() as AppStateRepository
                WorkQueryRepository(application, repository)
            }
            1 -> {
                // The roles swap here: provider gives the dispatcher and dependency gives the
                // application. A mismatched provider throws ClassCastException on the cast.
                val dispatcher = provider.get() as CoroutineDispatcher
                val application = (dependency as Provider<*>).get() as SolsarioApplication
                DeepLinksDataRepository(application, dispatcher)
            }
            else -> {
                val application = provider.get() as Application
                RemoteLogger(application)
            }
        }
    }
}
