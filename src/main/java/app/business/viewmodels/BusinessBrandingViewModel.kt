/*
 * Exposes the current user's business account as a flow for the branding screen. The repository's
 * current-user state flow is wrapped so that each collection subscribes upstream and forwards only
 * the users that map to a business account. The remove-avatar and remove-cover coroutines reach
 * userRepository through this view model.
 */
package app.business.viewmodels

import accounts.businessAccountOf
import androidx.lifecycle.ViewModel
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.user.repository.UserRepository

internal class BusinessBrandingViewModel(
    val userRepository: UserRepository,
) : ViewModel() {

  val businessAccountFlow = UserBusinessAccountFlow(userRepository.currentUserState.stateFlow())

  // Emits the business account of each user, skipping users without one.
  class UserBusinessAccountFlow(
      private val upstream: StateFlow<UserV2?>,
  ) : Flow<BusinessAccount> {

    override suspend fun collect(collector: FlowCollector<BusinessAccount>) {
      upstream.collect(BusinessAccountCollector(collector))
    }

    private class BusinessAccountCollector(
        private val downstream: FlowCollector<BusinessAccount>,
    ) : FlowCollector<UserV2?> {

      override suspend fun emit(value: UserV2?) {
        // A null user, or a user for which businessAccountOf returns null, emits nothing, so a
        // collector may see no value until a user with a business account appears.
        val businessAccount = value?.let { businessAccountOf(it) }
        if (businessAccount != null) {
          downstream.emit(businessAccount)
        }
      }
    }
  }
}
