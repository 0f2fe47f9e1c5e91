/*
 * Works out which single call-to-action card a business user should see and publishes it as
 * cardStateFlow. At construction it starts a coroutine that combines sign-up challenges, trade
 * licence verification, transaction presence, account activity, referral access and two stored
 * show flags into one SignUpState. The inputs are checked in a fixed priority order. A second,
 * smaller combination of transactions, branding and the rating prompt gives a fallback state that
 * is used only once the licence is verified.
 */
package app.calltoaction

import app.invoices.repository.TransactionsRepository
import app.signup.challenges.SignUpRepository
import app.signup.states.Pending
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import app.signup.states.Verified
import app.user.repository.UserRepository
import appRating.AppRatingRepository
import cards.SignUpState
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import flowutils.combine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.CopyProvider
import referral.ReferralRepository
import store.interfaces.Store
import store.keys.StoreKeys

class BusinessCallToActionCardsRepository(
    private val userRepository: UserRepository,
    private val signUpRepository: SignUpRepository,
    private val referralRepository: ReferralRepository,
    internal val copy: CopyProvider,
    internal val transactionsRepository: TransactionsRepository,
    private val ratingRepository: AppRatingRepository,
    private val store: Store,
    mainDispatcher: CoroutineDispatcher
) {

    /**
     * Backing state for cardStateFlow; it stays null, meaning no card, until the combined flow
     * first emits.
     */
    private val _cardState = MutableStateFlow<SignUpState?>(null)

    /**
     * Reads the same store key that showBusinessReferralCard writes.
     */
    val showBusinessReferralCardFlow: StateFlow<Boolean?> by store.flowDelegate(
        StoreKeys.ValueKey("showBusinessReferral", Boolean::class)
    )

    /**
     * Shares its key with showLicenseFailedVerificationCard; only an explicit false hides the
     * licence failure card, and null still shows it.
     */
    val showLicenseFailedVerificationCardFlow: StateFlow<Boolean?> by store.flowDelegate(
        StoreKeys.ValueKey("showLicenseVerificationFailed", Boolean::class)
    )

    var showBusinessReferralCard: Boolean? by store.property(
        StoreKeys.ValueKey("showBusinessReferral", Boolean::class)
    )

    var showLicenseFailedVerificationCard: Boolean? by store.property(
        StoreKeys.ValueKey("showLicenseVerificationFailed", Boolean::class)
    )

    val cardStateFlow: StateFlow<SignUpState?> = _cardState.asStateFlow()


    init {
        // The scope belongs to this instance and runs on mainDispatcher, so collection starts as
        // soon as the repository is constructed.
        val repositoryScope = CoroutineScope(SupervisorJob() + mainDispatcher)
        repositoryScope.launch {
            // The account id goes through flatMapLatest, so a new business account id restarts the
            // has-transactions lookup.
            val brandingFlow = combine(
                userRepository.currentUserState.flow().getBusinessAccountIdFlow()
                    .flatMapLatest { accountId -> transactionsRepository.hasTransactionsFlow(accountId) },
                BusinessBrandingFlow(BusinessAccountFlow(userRepository.currentUserState.flow())),
                ratingRepository.shouldAskRating
            ) { hasTransactions, businessBranding, shouldAskRating ->
                when {
                    // Checked in order: without branding the result is Cancelled whatever the
                    // other inputs are. With branding but no transactions it is Started. With both
                    // it is Approved only when a rating prompt is due, otherwise null.
                    !businessBranding -> SignUpState.Cancelled
                    !hasTransactions -> SignUpState.Started
                    shouldAskRating -> SignUpState.Approved
                    else -> null
                }
            }

            // Any input emitting re-runs the priority list below, and the first matching branch
            // wins, so reordering branches changes the card when several conditions hold at once.
            combine(
                signUpRepository.businessSignUpChallenges,
                userRepository.getTradeLicenseVerificationStatusFlow(),
                userRepository.currentUserState.flow().getBusinessAccountIdFlow()
                    .flatMapLatest { accountId -> transactionsRepository.hasTransactionsFlow(accountId) },
                brandingFlow,
                showBusinessReferralCardFlow,
                referralRepository.referralFlowAccess.flow().filterNotNull(),
                showLicenseFailedVerificationCardFlow,
                userRepository.getActiveAccountFlow()
                    .map { it?.isActive ?: false }
            ) { signUpChallenges,
                tradeLicenseVerificationStatus,
                hasTransactions,
                cardStateByBranding,
                showBusinessReferralCard,
                referralFlowAccess,
                showLicenseFailedVerificationCard,
                accountIsActive ->

                val result = when {
                    // Unfulfilled challenges outrank everything else. The message joins the
                    // markdown-rendered titles of all unfulfilled challenges with newlines and
                    // skips null titles. The challenge is the first unfulfilled one, so three
                    // unfulfilled challenges with one untitled give a two-line message.
                    signUpChallenges.any { it.status == SignUpChallengeStatus.UNFULFILLED } -> {
                        SignUpState.NeedMoreDocuments(
                            message = signUpChallenges
                                .filter { it.status == SignUpChallengeStatus.UNFULFILLED }
                                .mapNotNull { it.title }
                                .joinToString(separator = "\n") { it.markdown(copy) },
                            // pick the first
                            challenge = signUpChallenges.first { it.status == SignUpChallengeStatus.UNFULFILLED }
                        )
                    }
                    // Reached only when nothing is unfulfilled; it builds the message from
                    // descriptions rather than titles.
                    signUpChallenges.any { it.status == SignUpChallengeStatus.FAILED } -> {
                        SignUpState.Failed(
                            message = signUpChallenges
                                .filter { it.status == SignUpChallengeStatus.FAILED }
                                .mapNotNull { it.description }
                                .joinToString(separator = "\n") { it.markdown(copy) },
                            signUpChallenges.first { it.status == SignUpChallengeStatus.FAILED }
                        )
                    }
                    // A flag that was never written still shows this card, and the operation id
                    // and fallback URL travel with it.
                    tradeLicenseVerificationStatus.verificationStatus == VerificationFailed
                            && showLicenseFailedVerificationCard != false -> {
                        SignUpState.VerificationFailedCard(
                            licenseParams = TradeLicenseParams(
                                tradeLicenseVerificationStatus.operationId,
                                tradeLicenseVerificationStatus.fallbackUrl
                            )
                        )
                    }
                    // An unverified licence on an active account with no transactions gives
                    // Completed, ahead of pending challenges.
                    tradeLicenseVerificationStatus.verificationStatus == Unverified
                            && !hasTransactions
                            && accountIsActive -> {
                        SignUpState.Completed
                    }
                    // Gives Idle only when none of the unfulfilled, failed or licence cases above
                    // matched.
                    signUpChallenges.any { it.status == SignUpChallengeStatus.PENDING } -> {
                        SignUpState.Idle
                    }
                    tradeLicenseVerificationStatus.verificationStatus == Pending -> {
                        SignUpState.Submitted
                    }
                    // When the branding state is null, evaluation falls through to the referral
                    // check.
                    tradeLicenseVerificationStatus.verificationStatus == Verified
                            && cardStateByBranding != null -> {
                        cardStateByBranding
                    }
                    // show business referral unless it was turned off, and only with full referral flow access
                    showBusinessReferralCard ?: true && referralFlowAccess == LocalReferralFlowAccess.FULL -> SignUpState.Pending
                    else -> null
                }
                result
            }.collectLatest {
                // StateFlow ignores a value equal to the current one, so an identical result does
                // not notify collectors again.
                _cardState.value = it
            }
        }

    }

    /** The account's has-transactions flow: the first commit's body, HasTransactionsFlatMap. */
    private fun TransactionsRepository.hasTransactionsFlow(accountId: String) =
        kotlinx.coroutines.flow.flow { HasTransactionsFlatMap(this@BusinessCallToActionCardsRepository)(this, accountId) }
}
