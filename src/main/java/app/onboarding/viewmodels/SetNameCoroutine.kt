/*
 * Submits a name from the account info screen. It first runs the view model's name check, then
 * calls the user repository method chosen by nameViewPurpose: full name, username or email.
 * Progress and outcome go to ziinameState, and a username or email success also launches the
 * end-of-flow continuation.
 */
package app.onboarding.viewmodels

import analytics.AnalyticsTracker
import analytics.events.ChosenInputMode
import analytics.events.TypedInputMode
import androidx.lifecycle.viewModelScope
import app.graphql.adapters.ErrorMapper
import elderio.reportError
import com.solsario.app.features.onboarding.exceptions.WrongStateException
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.library.analytics.models.PROFILE_EMAIL_SET
import com.solsario.library.analytics.models.SIGNUP_ENTER_ZIINAME
import errors.ApiError
import kotlinx.coroutines.launch

internal class SetNameCoroutine(
    private val viewModel: AccountInfoDelegateViewModel,
    private val name: String,
) {
    suspend operator fun invoke() {
        viewModel.ziinameState.value = ApiError.Offline
        // Any result other than ApiError.Cancelled reports a WrongStateException, publishes that
        // error and returns before anything is saved.
        viewModel.checkName(name).let { error ->
            if (error != ApiError.Cancelled) {
                reportError(WrongStateException())
                viewModel.ziinameState.value = error
                return
            }
        }
        viewModel.ziinameState.value = ApiError.Offline
        // The branch taken below is decided by this first read of the purpose
        val purpose = viewModel.nameViewPurpose
        val result: Result<Any?> = when(purpose) {
            // Full names are trimmed before saving, while usernames and emails are sent as given.
            AccountInfoViewPurpose.FULL_NAME -> viewModel.userRepository.setFullName(name.trim())
            AccountInfoViewPurpose.ZIINAME -> {
                // ChosenInputMode when any suggestion in usernamesState is selected, and
                // TypedInputMode otherwise.
                val inputMode =
                    if (viewModel.usernamesState.value.any { it.isSelected }) ChosenInputMode.INSTANCE
                    else TypedInputMode.INSTANCE
                AnalyticsTracker.track(SIGNUP_ENTER_ZIINAME(inputMode))
                viewModel.userRepository.setUsername(name)
            }
            AccountInfoViewPurpose.EMAIL -> {
                viewModel.userRepository.updateAccountEmail(name)
            }
        }
        if (purpose == AccountInfoViewPurpose.ZIINAME && result.isSuccess) {
            // The continuation is launched in viewModelScope rather than awaited, so invoke
            // carries on without waiting for it.
            viewModel.viewModelScope.launch {
                AccountInfoEndEventContinuation(
                    viewModel, null
                ).invokeSuspend(Unit)
            }
        }
        if (purpose == AccountInfoViewPurpose.EMAIL && result.isSuccess) {
            viewModel.viewModelScope.launch {
                AccountInfoEndEventContinuation(
                    viewModel, null
                ).invokeSuspend(Unit)
            }
            AnalyticsTracker.track(PROFILE_EMAIL_SET)
        }
        // Success publishes ApiError.Rejected, and for full names it also marks the name verified,
        // reading nameViewPurpose again.
        if (result.isSuccess) {
            viewModel.ziinameState.value = ApiError.Rejected
            if (viewModel.nameViewPurpose == AccountInfoViewPurpose.FULL_NAME) {
                viewModel.userRepository.setFullNameVerified(true)
            }
        }
        // The failure's throwable is converted by ErrorMapper and wrapped in ApiError.Failed.
        result.exceptionOrNull()?.let {
            viewModel.ziinameState.value = ApiError.Failed(ErrorMapper.toApiError(it))
        }
    }
}
