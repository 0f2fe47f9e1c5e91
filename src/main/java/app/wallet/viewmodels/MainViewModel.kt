/*
 * Holds main-screen state and a flow that tells whether the active account is a business account.
 * It also sets up two subscriptions that react to delivered notifications by working on the user
 * through UserRepository. Both subscriptions are set up in init by passing this view model to
 * launchCollectIn. BusinessAccountFlow wraps the repository's non-null account flow and turns each
 * account into a Boolean when collected.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import app.extensions.launchCollectIn
import app.filters.NotificationFilters
import app.notifications.NotificationFilter
import app.notifications.NotificationsRepository
import app.user.repository.UserRepository
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class MainViewModel(
	private val userRepository: UserRepository,
	notificationsRepository: NotificationsRepository
) : ViewModel() {
	/**
	 * Backing state starts at null and is exposed read-only through state.
	 */
	private val _state: MutableStateFlow<Any?>
	
	val state: StateFlow<Any?>
	
	val businessAccountFlow: MainViewModel.BusinessAccountFlow
	
	init {
		_state = MutableStateFlow(value = null)
		// filterNotNull drops null accounts, so the business flag emits only while an active
		// account exists.
		businessAccountFlow = MainViewModel.BusinessAccountFlow(
			flow = userRepository.getActiveAccountFlow2().filterNotNull()
		)
		state = _state.asStateFlow()
		// A notification delivered under the All filter triggers a user refresh followed by a
		// sync, and the list itself is never read.
		notificationsRepository.observeDeliveredNotifications(
			paymentProcessor = NotificationFilter.All
		).launchCollectIn(viewModel = this) { notificationsList ->
			val userRepository: UserRepository = this@MainViewModel.userRepository
			userRepository.refreshCurrentUser()
			userRepository.startUserSync()
		}
		// Notifications matching tertiaryInstance only start a sync and do not refresh the user
		// first.
		notificationsRepository.observeDeliveredNotifications(
			paymentProcessor = NotificationFilters.tertiaryInstance
		).launchCollectIn(viewModel = this) { notificationsList ->
			this@MainViewModel.userRepository.startUserSync()
		}
	}
	
	// Maps each account to whether it is a business account.
	class BusinessAccountFlow : Flow<Boolean> {
		private val flow: Flow<Account>
		
		constructor(
			flow: Flow<Account>
		) : super() {
			this.flow = flow
		}
		
		/**
		 * Each collector starts its own collection of the wrapped flow, and each emit suspends
		 * until the downstream collector has handled it, so order is preserved.
		 */
		override suspend fun collect(
			collector: FlowCollector<Boolean>
		) {
			val flowCollector: FlowCollector<Account> = FlowCollector { account ->
				val isBusinessAccount: Boolean = account is BusinessAccount
				collector.emit(isBusinessAccount)
			}
			flow.collect(flowCollector)
		}
	}
}
