/*
 * Keeps the sign-up challenge lists for personal and business accounts in a persisted store and
 * exposes flows of the active account's challenges and their overall status. Challenges are
 * fetched from SignUpApi in four cases: explicit signUp or refresh calls, challenge submission,
 * and each delivered sign-up challenge status notification. Every successful result is merged into
 * the stored SignUpChallenges under its account type, and failures leave the store as it was. Each
 * fetch except submission first waits for phone verification on userRepository's cpuDispatcher.
 */
package app.signup.challenges

import app.user.accounts.accountFor
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.exceptions.ActiveAccountNotFoundException
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import com.solsario.app.features.signUp.models.SignUpChallenges
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.main.SolsarioApplication
import elderio.defaultJobContext as baseContext
import util.collectIn
import app.notifications.signup.SignUpChallengeStatusHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.TaggedLogger
import mapping.toAccountType
import app.onboarding4.toAccountRole as toZiinaAccountType
import app.notifications.NotificationsRepository
import signup2.SignUpApi
import signup2.SignUpChallengeStatusUpdated
import store.interfaces.Store
import store.keys.StoreKeys.StateKey
import app.user.repository.UserRepository

class SignUpRepository(
    private val userRepository: UserRepository,
    private val signUpApi: SignUpApi,
    internal val store: Store,
    private val solsarioApplication: SolsarioApplication,
    notificationsRepository: NotificationsRepository,
    mainDispatcher: CoroutineDispatcher,
) {

    private val scope = CoroutineScope(baseContext() + mainDispatcher)
    /**
     * Holds one refresh job per account type, so a new refresh of a type cancels the one still
     * running for that type; notification-driven loads are not tracked here.
     */
    private val refreshJobs: LinkedHashMap<AccountType, Job> = linkedMapOf()
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("SignUpRepository")
    private val signUpChallengesStore =
        store.delegate(StateKey("signUpChallengesV3", SignUpChallenges::class))
    /**
     * When this reads as null, saveChallenges starts from two empty lists.
     */
    internal var signUpChallenges by signUpChallengesStore

    internal val personalSignUpChallenges by
        ChallengesFlowFactory(this, AccountType.PERSONAL)
    internal val businessSignUpChallenges by
        ChallengesFlowFactory(this, AccountType.BUSINESS)
    /**
     * flatMapLatest drops the previous account's flow whenever the active account changes; any
     * account that is not a BusinessAccount gets the personal list.
     */
    internal val signUpChallengesFlow: Flow<List<SignUpChallenge>> =
        userRepository.activeAccountFlow.flatMapLatest { activeAccount ->
            when (activeAccount) {
                is BusinessAccount -> businessSignUpChallenges
                else -> personalSignUpChallenges
            }
        }
    val signUpStatusFlow: Flow<SignUpChallengeStatus> =
        ChallengeStatusFlow(signUpChallengesFlow)

    /**
     * True once every sign-up challenge of the active account is complete.
     */
    val signUpCompleted: Flow<Boolean> = signUpStatusFlow.map { it == SignUpChallengeStatus.COMPLETE }

    /**
     * Runs at construction, so challenges are reloaded for the active account's type from the
     * first delivered notification onward.
     */
    init {
        val notifications =
            notificationsRepository.observeDeliveredNotifications(SignUpChallengeStatusHandler)
        AccountFlow(notifications, this)
            .collectIn(scope) { account -> loadChallenges(account.toAccountType()) }
    }

    /**
     * Shares the wait, API call and save with signUp but never changes the active account, and
     * returns the result unchanged.
     */
    private suspend fun loadChallenges(accountType: AccountType): Result<List<SignUpChallenge>> {
        withContext(userRepository.cpuDispatcher) {
            userRepository.phoneVerificationWait()
        }
        logger.debug(null) { "signUp() called with: accountType = $accountType" }
        val result = signUpApi.singUp(accountType.toZiinaAccountType())
        saveChallenges(result, accountType)
        return result
    }

    /**
     * The result is discarded; callers see it only through the stored challenges and the flows
     * built on them.
     */
    fun refreshSignUpChallenges(accountType: AccountType) {
        refreshJobs[accountType]?.cancel()
        refreshJobs[accountType] = scope.launch {
            loadChallenges(accountType)
        }
    }

    private fun saveChallenges(
        result: Result<List<SignUpChallenge>>,
        accountType: AccountType
    ) {
        // copy keeps the other type's list, e.g. stored business [A] and personal [B] plus a
        // PERSONAL success with [C] gives business [A] and personal [C].
        result.onSuccess { challenges ->
            val newChallenges =
                signUpChallenges
                    ?: SignUpChallenges(emptyList(), emptyList())
            signUpChallenges =
                when (accountType) {
                    AccountType.BUSINESS ->
                        newChallenges.copy(businessSignUpChallenges = challenges)
                    AccountType.PERSONAL ->
                        newChallenges.copy(personalSignUpChallenges = challenges)
                }
        }
    }

    /**
     * Unlike loadChallenges, a successful call also reloads the current user and makes the account
     * matching currentAccountType active before saving.
     */
    suspend fun signUp(currentAccountType: AccountType): Result<List<SignUpChallenge>> {
        withContext(userRepository.cpuDispatcher) {
            userRepository.phoneVerificationWait()
        }
        logger.debug(null) { "signUp() called with: accountType = $currentAccountType" }
        val result = signUpApi.singUp(currentAccountType.toZiinaAccountType())
        // On failure, neither the user nor the store is touched, because saveChallenges ignores
        // failures.
        if (result.isFailure) {
            saveChallenges(result, currentAccountType)
            return result
        }

        // A failed user load is ignored, and the challenges are still saved and returned.
        userRepository.currentUserState.load().onSuccess { user ->
            userRepository.activeAccount = user.accountFor(currentAccountType)
        }
        saveChallenges(result, currentAccountType)
        return result
    }

    suspend fun submitChallenge(signUpChallenge: SignUpChallenge):
        Result<List<SignUpChallenge>> {
        // Without an active account, no API call is made and the failure carries the app's default
        // list error message.
        val activeAccount = userRepository.getActiveAccount()
            ?: return Result.failure(
                ActiveAccountNotFoundException(
                    solsarioApplication.getString(R.string.listsDefaultErrorMessage)
                )
            )
        val result =
            signUpApi.submitSignUpChallenge(signUpChallenge, activeAccount.id)
        // Saved under the active account's type, because the submission was made for that account.
        saveChallenges(result, activeAccount.toAccountType())
        return result
    }

    // Emits the least advanced status among the challenges, or COMPLETE when there are none.
    private class ChallengeStatusFlow(
        val upstream: Flow<List<SignUpChallenge>>,
    ) : Flow<SignUpChallengeStatus> {
        override suspend fun collect(
            collector: FlowCollector<SignUpChallengeStatus>
        ) {
            upstream.collect { challenges ->
                val status =
                    challenges
                        .map { it.status }
                        .minByOrNull { status ->
                            when (status) {
                                // minByOrNull takes the lowest rank, e.g. [COMPLETE, PENDING,
                                // FAILED] gives FAILED and [PENDING, COMPLETE] gives PENDING.
                                SignUpChallengeStatus.UNFULFILLED -> 0
                                SignUpChallengeStatus.FAILED -> 1
                                SignUpChallengeStatus.PENDING -> 2
                                SignUpChallengeStatus.COMPLETE -> 3
                            }
                        } ?: SignUpChallengeStatus.COMPLETE
                collector.emit(status)
            }
        }
    }

    // Emits the active account, if any, for every sign-up challenge notification.
    private class AccountFlow(
        val upstream: Flow<SignUpChallengeStatusUpdated>,
        val repository: SignUpRepository,
    ) : Flow<Account> {
        override suspend fun collect(collector: FlowCollector<Account>) {
            upstream.collect {
                // The notification's content is unused; it only triggers a lookup, and
                // notifications that arrive with no active account emit nothing.
                repository.userRepository.getActiveAccount()?.let { account ->
                    collector.emit(account)
                }
            }
        }
    }
}
