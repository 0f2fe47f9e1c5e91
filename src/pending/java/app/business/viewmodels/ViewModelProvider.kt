/*
 * Dagger factory that builds one of four objects, chosen by kind, from the four a_2 arguments plus
 * factoryArg. Kinds 0 to 2 build BusinessViewModel, CardViewModel and PasscodeViewModel, casting
 * factoryArg to a_2 for their fifth argument. Any other kind builds GraphQlRepository from the
 * four a_2 arguments alone. Each get() call runs a constructor, so it returns a new instance.
 */
package app.business.viewmodels

import app.cards.service.CardService
import cards.CardViewModel
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import dagger.internal.Factory
import app.di2.NetworkModule
import kotlinx.coroutines.CoroutineDispatcher
import lockscreen.PasscodeViewModel
import app.holders.LogOutUseCase
import network.GraphQlRepository
import app.security.biometric.BiometricRepository
import app.security.biometric.PasscodeAttemptTracker
import ramadan.RamadanRepository
import referral.ReferralRepository
import app.gamification.di.StatisticsRepository
import store.interfaces.Store
import app.user.repository.UserRepository
import v10.a_2
import app.wallet.repository.WalletRepository

// kind selects which object get() builds.
internal class ViewModelProvider(
    private val provider1: a_2<*>,
    private val provider2: a_2<*>,
    private val provider3: a_2<*>,
    private val provider4: a_2<*>,
    private val factoryArg: Any,
    private val kind: Int,
) : Factory<Any> {
  /**
   * Fixes kind at 3, so get() takes the else branch and never casts the NetworkModule held in
   * factoryArg.
   */
  constructor(
      module: NetworkModule,
      provider: a_2<*>,
      provider_: a_2<*>,
      provider__: a_2<*>,
      provider___: a_2<*>,
  ) : this(provider, provider_, provider__, provider___, module, 3)

  override fun get(): Any {
    // For kinds 0 to 2, factoryArg must be an a_2; otherwise the cast throws ClassCastException.
    var module: Any = factoryArg
    return when (kind) {
      // The casts follow constructor order, so a provider wired in the wrong position fails at
      // runtime rather than at compile time.
      0 -> {
        return BusinessViewModel(
            provider1.get() as UserRepository,
            provider2.get() as WalletRepository,
            provider3.get() as ReferralRepository,
            provider4.get() as StatisticsRepository,
            (module as a_2<*>).get() as RamadanRepository,
        )
      }
      1 -> {
        return CardViewModel(
            provider1.get() as Store,
            provider2.get() as SolsarioApplication,
            provider3.get() as CardService,
            provider4.get() as UserRepository,
            (module as a_2<*>).get() as CoroutineDispatcher,
        )
      }
      2 -> {
        return PasscodeViewModel(
            provider1.get() as PasscodeAttemptTracker,
            provider2.get() as AppStateRepository,
            provider3.get() as UserRepository,
            provider4.get() as LogOutUseCase,
            (module as a_2<*>).get() as BiometricRepository,
        )
      }
      else -> {
        // The fetch order is provider1 to provider4, but GraphQlRepository receives application
        // before appStateRepository, which swaps the last two.
        val apolloClient = provider1.get() as c9.b_2
        val ioDispatcher = provider2.get() as CoroutineDispatcher
        val appStateRepository = provider3.get() as AppStateRepository
        val application = provider4.get() as SolsarioApplication
        return GraphQlRepository(
            apolloClient,
            ioDispatcher,
            application,
            appStateRepository,
        )
      }
    }
  }
}
