/*
 * Keeps referral data for the signed-in or anonymous user in a shared Store. It loads each piece
 * through the authenticated or unauthenticated referral API and maps the responses into local
 * models. Each Store state declared as a field is wired to a private loader function. Reward
 * actions, sign-up completion and promotion deposit notifications clear the sent and received
 * referral states. From construction onward, deep links on the join host or the download link are
 * watched, and any referrer name they carry is tracked and written under the key both referrer
 * properties read.
 */
package referral

import app.user.accounts.primaryDisplayNameOf
import app.user.mapping.toAccount
import analytics.Analytics
import elderio.PromotionDepositStatusHandler
import app.invite.mapping.toLocal
import com.google.android.gms.internal.measurement.u5_2
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ReferralCopy
import com.solsario.app.features.invite.models.SentReferrals
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.analytics.models.REFERRAL_LINK_OPENED
import app.deeplinks.DeepLinksDataRepository
import app.graphql3.RevealRewardsMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.links.AppLinks
import logging.Logger
import app.transaction.fees.toMoney
import app.notifications.NotificationsRepository
import app.promotion.ReferralApi
import app.promotion.ReferralUnauthApi
import app.invite.mapping.toLocalReferralStatus
import app.signup.challenges.SignUpRepository
import store.interfaces.Store
import store.keys.StoreKey
import app.user.repository.UserRepository

/**
 * The deep-link and notification collectors start in init, so building an instance is enough to
 * begin watching; each further instance collects the same streams again.
 */
class ReferralRepository(
    deepLinksDataRepository: DeepLinksDataRepository,
    internal val store: Store,
    internal val referralApi: ReferralApi,
    private val referralApiUnauth: ReferralUnauthApi,
    internal val userRepository: UserRepository,
    private val signUpRepository: SignUpRepository,
    private val application: SolsarioApplication,
    notificationsRepository: NotificationsRepository,
    mainDispatcher: CoroutineDispatcher,
) {

    internal val logger by Logger.lazyLogger("ReferralRepository")

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the other collectors launched in
     * init.
     */
    internal val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Both referrer properties read the key onReferrerDetected writes, so the latest detected
     * referrer replaces any earlier one.
     */
    val referrerZiinameFlow: Flow<String?> by store.flowDelegate(StoreKey.Typed("referrerZiiname", String::class))
    val referrerZiiname: String? by store.valueDelegate(StoreKey.Typed("referrerZiiname", String::class))

    /**
     * Received and sent referrals are the two states cleared by notifications, sign-up completion
     * and the reward actions below.
     */
    val receivedReferral = Store.createLazyState(
        store,
        StoreKey.Typed("receivedReferral", Referral::class),
        ::getReceivedReferralInternal,
    )
    val referralBonus = Store.createLazyState(
        store,
        StoreKey.Typed("referralBonus", com.solsario.app.features.invite.models.ReferralBonus::class),
        ::getReferralBonus,
    )
    val sentReferrals = Store.createState(
        store,
        StoreKey.Typed("sentReferrals", SentReferrals::class),
        ::getSentReferralsInternal,
    )
    val referralCopy = Store.createState(
        store,
        StoreKey.Typed("referralCopy", ReferralCopy::class),
        ::getReferralCopies,
    )
    val referralFlowAccess = Store.createState(
        store,
        StoreKey.Typed("referralFlowAccess", LocalReferralFlowAccess::class),
        ::getReferralFlowAccess,
    )
    val referralFlowAccessUnauth = Store.createState(
        store,
        StoreKey.Typed("referralFlowAccessUnAuth", LocalReferralFlowAccess::class),
        ::getReferralFlowAccessUnauth,
    )
    internal val notificationsFlow = notificationsRepository.observe(PromotionDepositStatusHandler)
    init {

        // The first path segment of a join link is the referrer's name
        deepLinksDataRepository.observeDeepLinks(
            host = "join.referral.example",
        )
            .mapNotNull { it.pathSegments.firstOrNull() }
            .onEach(::onReferrerDetected)
            .launchIn(scope)

        // Download links match only when they carry every query parameter name of
        // AppLinks.downloadUri; links without a referrer query parameter are dropped by
        // mapNotNull.
        deepLinksDataRepository.observeDeepLinks(
            host = AppLinks.downloadUri.host,
            requiredParameters = AppLinks.downloadUri.queryParameterNames,
        )
            .mapNotNull { it.getQueryParameter("referrer") }
            .onEach(::onReferrerDetected)
            .launchIn(scope)

        scope.launch {
            // first { it } suspends until sign-up reports true once, so this refresh runs a single
            // time per instance.
            signUpRepository.signUpCompleted.first { it }
            refreshJobsAndStores()
        }
        // Every emission clears both referral states; the emitted value itself is ignored.
        scope.launch {
            notificationsFlow
                .collect {
                    sentReferrals.clear()
                    receivedReferral.clear()
                }
        }
    }

    private suspend fun refreshJobsAndStores() {
        // A 10_000 ms pause separates sign-up completion from the same clear that notifications
        // trigger.
        delay(10_000)
        sentReferrals.clear()
        receivedReferral.clear()
    }

    private suspend fun getReceivedReferralInternal(): Result<Referral?> {
        // awaitAccount runs first so the following getAccount has an account to return; the
        // sent-referrals and bonus loaders keep the same order.
        userRepository.awaitAccount()
        val user = userRepository.getAccount()

        return referralApi.receivedReferral(accountId = user.id).map { result ->
            result ?: return@map null
            val status = result.status.toLocalReferralStatus() ?: return@map null
            val type = u5_2.k(result.type) ?: return@map null
            val referrer = result.referrerV2.accountFragment.toAccount()
            Referral(
                result.inviteId,
                referrer?.primaryDisplayNameOf() ?: "",
                referrer,
                status,
                type,
                result.reward.moneyFragment.toMoney(),
                result.rewardRevealed,
            )
        }
    }

    private suspend fun getReferralBonus() = run {
        userRepository.awaitAccount()
        referralApi.referralBonus(userRepository.getAccount().id)
    }

    private suspend fun getReferralCopies(): Result<ReferralCopy> {
        // A signed-in account selects the authenticated copy endpoint; with no account the
        // unauthenticated one is used.
        val result = userRepository.getAccountOrNull()?.let { user ->
            referralApi.referralCopy(user.id)
        } ?: referralApiUnauth.referralCopy()
        return result.map {
            ReferralCopy(
                it.inviteScreenSubtitle,
                it.referralLinkScreenTitle,
                it.discoveryCardSubtitle,
                it.loginScreenCardMessage,
            )
        }
    }

    /**
     * The id comes straight from the account awaitAccount returns, not from a separate getAccount
     * call.
     */
    private suspend fun getReferralFlowAccess() =
        referralApi.referralFlowAccess(userRepository.awaitAccount().id).map { it.toLocal() }

    private suspend fun getReferralFlowAccessUnauth() =
        referralApiUnauth.referralFlowAccess().map { it.toLocal() }

    private suspend fun getSentReferralsInternal(): Result<SentReferrals> {
        userRepository.awaitAccount()
        val user = userRepository.getAccount()
        return referralApi.sentReferrals(accountId = user.id).map { SentReferrals(it) }
    }

    fun buildReferralLink(referralCode: String?): String {
        return when (referralFlowAccess.value) {
            LocalReferralFlowAccess.READ_ONLY -> "https://join.referral.example/${referralCode.orEmpty()}"
            else -> "https://links.referral.example/JoinApp"
        }
    }

    /**
     * Runs for each matching deep link: it tracks the open, logs it and overwrites the stored
     * referrer name.
     */
    private fun onReferrerDetected(ziiname: String) {
        Analytics.trackAnalytics(REFERRAL_LINK_OPENED(ziiname))
        logger.d(null) { "referrer detected: $ziiname" }
        store.put(StoreKey.Typed("referrerZiiname", String::class), ziiname)
    }

    suspend fun claimReward(
        referralIds: List<String>,
        challengeInviteId: String,
    ): Result<ReferReward> {
        // Unlike the loaders, no awaitAccount precedes this getAccount call.
        val userSender = userRepository.getAccount()
        return referralApi.referContact(
            accountId = userSender.id,
            name = challengeInviteId,
            phoneNumbers = referralIds,
        ).map {
            // The new reward starts unrevealed (false), and only a successful call clears
            // sentReferrals; a failure is returned with the states untouched.
            ReferReward(
                challengeInviteId,
                it.reward.moneyFragment.toMoney(),
                it.inviteId,
                false,
            )
        }.onSuccess {
            sentReferrals.clear()
        }
    }

    /**
     * Single-id wrapper, so it clears the same states as revealRewards on success.
     */
    suspend fun revealReward(referralId: String): Result<Any?> =
        revealRewards(
            referralIds = listOf(referralId)
        )

    suspend fun revealRewards(referralIds: List<String>): Result<Any?> {
        return referralApi.uploadContacts(
            inviteIds = referralIds,
            accountId = userRepository.getAccount().id
        ).onSuccess {
            // Only success clears the sent and received states; a failed result is returned
            // unchanged.
            sentReferrals.clear()
            receivedReferral.clear()
        }
    }
}
