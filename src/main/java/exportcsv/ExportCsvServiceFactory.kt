package exportcsv

import android.app.Application
import app.exportcsv2.ExportToCsvApi
import app.user.repository.UserRepository
import app.invite2.ScratchCardStatusViewModel
import app.sharing.ShareIntents
import referral.ReferralRepository
import com.solsario.app.main.SolsarioApplication
import di.StoreModule
import factories.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.inject3.LazyProvider
import storage.FileStorage
import storage.PreferencesStorage
import store.item.StoreImpl

// Serves several dependencies; the id picks which one get() builds.
class ExportCsvServiceFactory : Provider<Any> {

    /**
     * 0 builds ExportToCsvRepository, and any other value builds StoreImpl (ReferralRepository,
     * once merged in here, is built by ReferralRepositoryFactory).
     */
    private val id: Int
    private val dependency: Any
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        id: Int,
    ) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        // The third provider is kept untyped and unwrapped in get() for id 0.
        dependency = thirdProvider
    }

    constructor(
        module: StoreModule,
        applicationProvider: Provider<*>,
        dispatcherProvider: Provider<*>,
    ) {
        // This constructor always selects the StoreImpl branch.
        id = 2
        dependency = module
        firstProvider = applicationProvider
        secondProvider = dispatcherProvider
    }

    /**
     * Every call builds a new instance; the casts throw ClassCastException if providers are passed
     * in a different order.
     */
    override fun get(): Any {
        return when (id) {
            0 -> ExportToCsvRepository(
                userRepository = firstProvider.get() as UserRepository,
                exportToCsvApi = secondProvider.get() as ExportToCsvApi,
                context = (dependency as Provider<*>).get() as SolsarioApplication,
            )
            // The screen graph (AppComponent) builds this view model with id 1.
            1 -> ScratchCardStatusViewModel(
                firstProvider.get() as UserRepository,
                secondProvider.get() as ReferralRepository,
                (dependency as Provider<*>).get() as ShareIntents,
            )
            else -> {
                val application = firstProvider.get() as Application
                val dispatcher = secondProvider.get() as CoroutineDispatcher
                // CoroutineScope adds a Job when the dispatcher context has none, so each store
                // gets its own scope.
                StoreImpl(FileStorage(application), PreferencesStorage(application), CoroutineScope(dispatcher))
            }
        }
    }

}
