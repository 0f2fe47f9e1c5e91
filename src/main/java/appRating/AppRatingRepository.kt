package appRating

import android.app.Activity
import app.invoices.repository.TransactionsRepository
import app.lifecycle.LifecycleTracker
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.keys.FeedbackCardStartDate
import app.remoteconfig.keys.FeedbackCardWithdrawalsThresholdKey
import store.interfaces.Store
import store.keys.StoreKeys
import app.user.repository.UserRepository
import app.utils.handleFailure
import app.withdrawals.repositories.WithdrawalsRepository
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.library.common.exceptions.NoResumedActivityFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.TaggedLogger

class AppRatingRepository(
    store: Store,
    private val transactionsRepository: TransactionsRepository,
    private val withdrawalRepository: WithdrawalsRepository,
    private val userRepository: UserRepository,
    private val remoteConfig: RemoteConfigRepository,
    private val reviewManager: ReviewManager,
    mainDispatcher: CoroutineDispatcher,
) {

    private val userDidLeaveRatingFlow by store.flowDelegate(
        StoreKeys.StateKey("userDidLeaveRating", Boolean::class)
    )

    /**
     * This shares the "userDidLeaveRating" key with userDidLeaveRatingFlow, so writing it makes
     * that flow emit and shouldAskRating re-check.
     */
    internal var userDidInteractionWithCard: Boolean? by store.valueDelegate(
        StoreKeys.StateKey(
            "userDidLeaveRating",
            Boolean::class
        )
    )

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later openRating calls
     * can still run.
     */
    internal val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("AppRatingRepository")

    /**
     *  Will emit once withdrawalRepository.status or userDidLeaveRating emits
     */
    val shouldAskRating: Flow<Boolean>
        get() {
            logger.debug {
                "getShouldAskRating called. userDidLeaveRating: $userDidInteractionWithCard"
            }
            if (userDidInteractionWithCard == true) {
                return flowOf(false)
            }

            return merge(
                withdrawalRepository.status,
                userDidLeaveRatingFlow,
            )
                // Emit once up front so the state is checked without waiting for a source
                .onStart { emit(Any()) }
                .map {
                    // The flag is read again on each emission because openRating may set it after
                    // collection has started.
                    if (userDidInteractionWithCard == true) false else checkShouldAskRating()
                }
                .onEach {
                    logger.debug { "shouldAskRating did emit $it" }
                }
        }

    private suspend fun checkShouldAskRating(): Boolean {
        val feedbackCardStartDateRemoteConfig =
            remoteConfig.getLong(FeedbackCardStartDate) ?: 1_671_062_400_000L
        val feedbackCardWithdrawalsThreshold =
            remoteConfig.getLong(FeedbackCardWithdrawalsThresholdKey)?.toInt() ?: 2

        val withdrawalsTimestamps = getWithdrawalsTimestamps()
        val filteredCount = withdrawalsTimestamps.filter { it > feedbackCardStartDateRemoteConfig }.size
        val withdrawalsCount = withdrawalsTimestamps.size
        logger.debug {
            "checkShouldAskRating startDate: $feedbackCardStartDateRemoteConfig, " +
                "threshold: $feedbackCardWithdrawalsThreshold, timestamps: $withdrawalsTimestamps, " +
                "after start date: $filteredCount, total: $withdrawalsCount"
        }

        // A prompt needs at least one withdrawal after the start date. The threshold is checked
        // against all fetched withdrawals. With threshold 2 and one withdrawal on each side of the
        // start date, filteredCount is 1, the total is 2, and the result is true.
        if (filteredCount == 0) return false

        return withdrawalsCount >= feedbackCardWithdrawalsThreshold
    }

    private suspend fun getWithdrawalsTimestamps(): List<Long> {
        // Suspends until an active account is present.
        val accountId =
            userRepository.activeAccountFlow
                .filterNotNull()
                .map { it.id }
                .first()

        val feedbackCardWithdrawalsThreshold =
            remoteConfig.getLong(FeedbackCardWithdrawalsThresholdKey)?.toInt() ?: 2

        // The limit equals the threshold, so at most that many withdrawals are requested. A failed
        // fetch gives an empty list, which makes the check false.
        return transactionsRepository.getWithdrawalTransactions(
            ziinameHash = accountId,
            cursor = null,
            pageSize = feedbackCardWithdrawalsThreshold,
            counterpartyId = null
        )
            .map { response ->
                response.transactionsList.flatMap { item ->
                    item.transactions
                        .filterIsInstance<TransactionListItem>()
                        .mapNotNull { item.date.toLongOrNull() }
                }
            }
            .getOrDefault(emptyList())
    }

    fun openRating() {
        scope.launch {
            val reviewInfoResult = runCatching { reviewManager.requestReview() }
            reviewInfoResult.handleFailure()
            // On failure, the flag stays unset, so the card can be offered again.
            val reviewInfo = reviewInfoResult.getOrNull() ?: return@launch
            val activityResult: Result<Activity> = LifecycleTracker.resumedActivityFlow.value
                .let { if (it != null) Result.success(it) else Result.failure(NoResumedActivityFoundException()) }
            val activity = activityResult.getOrNull() ?: return@launch
            logger.info { "launchReview" }
            reviewManager.launchReview(activity, reviewInfo)
            logger.info { "reviewFinished" }
            logger.debug { "userDidLeaveRating set to true" }
            // This is set once launchReview returns, whether or not a review was written.
            userDidInteractionWithCard = true
        }
    }
}
