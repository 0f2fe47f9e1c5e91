/*
 * Gives the screen the active account and stored contacts as repository flows, plus an event
 * stream that is writable inside the module and read-only outside.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import app.contacts3.ContactsRepository
import app.user.repository.UserRepository
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ContactsViewModel(
	private val contactsRepository: ContactsRepository,
	private val userRepository: UserRepository
) : ViewModel() {
	/**
	 * With no replay or buffer, an event emitted while nothing collects is dropped.
	 */
	internal val events: MutableSharedFlow<Any>
	
	val eventsReadOnly: SharedFlow<Any>
	
	val contactsList: StateFlow<Any?>
	
	val account: StateFlow<Account?>
	
	init {
		events = MutableSharedFlow()
		eventsReadOnly = events.asSharedFlow()
		account = userRepository.getActiveAccountFlow2()
		contactsList = contactsRepository.contactsFlowFromStore()
	}
}
