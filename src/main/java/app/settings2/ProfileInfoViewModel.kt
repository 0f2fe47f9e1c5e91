/*
 * Holds profile screen state by copying the active account's names, the stored account email and
 * the wallet balance into mutable fields as their flows emit. The account and email flows are
 * cold, so those fields change only while a caller collects the exposed flows. The wallet balance
 * flow is started in init and runs in viewModelScope. Navigation requests and avatar removal also
 * run as coroutines in that scope.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import store.keys.StoreKeys
import app.user.repository.UserRepository
import app.user.repository.UpdateAccountEmailCoroutine
import app.wallet.repository.WalletRepository
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

internal class ProfileInfoViewModel(
  val userRepository: UserRepository,
  walletRepository: WalletRepository,
) : ViewModel() {
  var balance: Money? = null
  var accountName: String? = null
  var ziiname: String? = null
  var accountEmail: String? = null
  var hasLoaded: Boolean = false

  val activeAccountState =
    userRepository.activeAccountFlow.onEach { account ->
      accountName = account?.name
      ziiname = account?.ziiname
    }

  val activeUserState =
    userRepository.currentUserState.stateFlow().onEach { user ->
      // The phone number is read but not stored
      user?.phoneNumber
    }

  val accountEmailState =
    userRepository
      .store.observe<String>(StoreKeys.StateKey("accountEmail", String::class))
      .onEach { accountEmail = it }

  /**
   * Has no replay, so a direction emitted while nothing collects navigationEvents is dropped.
   */
  private val _navigationEvents = MutableSharedFlow<NavDirections>()
  val navigationEvents = _navigationEvents.asSharedFlow()

  init {
    // Runs in the repository's main scope instead of viewModelScope, so clearing this view model
    // does not cancel the email refresh.
    userRepository.mainScope.launch {
      UpdateAccountEmailCoroutine(userRepository)()
    }
    WalletBalanceFlow(walletRepository.walletStore.stateFlow().filterNotNull())
      .onEach(LoadWalletCollector(this, null) as suspend (Money) -> Unit)
      .launchIn(viewModelScope)
  }

  fun emitNavDirections(navDirections: NavDirections) {
    viewModelScope.launch {
      _navigationEvents.emit(navDirections)
    }
  }

  fun updateProfilePhoto(file: File) = userRepository.uploadAvatar(file)

  fun onRemoveAvatarTap() {
    viewModelScope.launch {
      profileRemoveAvatarCoroutine(this@ProfileInfoViewModel)
    }
  }
}
