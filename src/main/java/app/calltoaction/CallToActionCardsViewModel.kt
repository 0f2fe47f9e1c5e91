/*
 * Tracks the home call-to-action card and which card types are hidden, and until when. Hide
 * deadlines persist in the store under one state key and are mirrored into hiddenCardsState. A
 * refresh coroutine starts at construction and restarts on every app-state change.
 */
package app.calltoaction

import store.keys.StoreKeys
import store.interfaces.Store
import app.user.repository.UserRepository
import app.contacts3.ContactsRepository
import app.wallet.repository.WalletRepository
import referral.ReferralRepository
import app.remoteconfig.RemoteConfigRepository
import appRating.AppRatingRepository
import app.state4.AppStateListener
import cards.CallToActionCard
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import com.solsario.app.features.calltoactioncard.models.HiddenCallToActionCards
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Calendar
import java.util.Date

class CallToActionCardsViewModel(
    appStateRepository: AppStateRepository,
    internal val userRepository: UserRepository,
    internal val contactsRepository: ContactsRepository,
    internal val walletRepository: WalletRepository,
    internal val referralRepository: ReferralRepository,
    internal val store: Store,
    internal val remoteConfig: RemoteConfigRepository,
    internal val appRatingRepository: AppRatingRepository,
    mainDispatcher: CoroutineDispatcher,
) : AppStateListener(appStateRepository) {
    /**
     * Null until hideCard writes a value, and reset to null by onChanged. It is not loaded from
     * the store at startup.
     */
    private val hiddenCardsState = MutableStateFlow<HiddenCallToActionCards?>(null)
    /**
     * The SupervisorJob keeps one failed refresh from cancelling the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    val hiddenCardsFlow = hiddenCardsState.asStateFlow()

    /**
     * The home card chosen by the last refresh; null when none qualifies.
     */
    val currentCard = MutableStateFlow<CallToActionCard?>(null)

    /**
     * onChanged cancels this job before launching the next refresh.
     */
    private var refreshJob: Job? = null

    init {
        refreshJob = scope.launch { CallToActionStartCoroutine(this@CallToActionCardsViewModel) }
    }

    override fun onChanged() {
        refreshJob?.cancel()
        // hiddenCardsFlow then reads null until the next hideCard call.
        hiddenCardsState.value = null
        refreshJob = scope.launch { CallToActionStartCoroutine(this@CallToActionCardsViewModel) }
    }

    /**
     * Falls back to an empty map when nothing is stored, so callers always get a non-null value.
     */
    fun getHiddenCallToActionCards(): HiddenCallToActionCards {
        val hiddenCards =
            store.get(
                key =
                    StoreKeys.StateKey(
                        name = "hiddenCallToActionCards",
                        type = HiddenCallToActionCards::class,
                    ),
            )

        return hiddenCards ?: HiddenCallToActionCards(emptyMap())
    }

    /**
     * Computes a deadline per card type, saves it into the persisted map and mirrors it into the
     * state. Types whose rule gives null return early and change nothing. An existing deadline for
     * the same type is replaced, not extended.
     */
    fun hideCard(cardType: CallToActionCardType) {
        // Define hide duration rules
        val hiddenUntil: Date? =
            when (cardType) {
                CallToActionCardType.AddRatingCard -> {
                    null
                }

                CallToActionCardType.ApproachingLimitsCard -> {
                    // Gives midnight on the first of next month in the default time zone. For
                    // example, hiding on 15 March at 14:30 gives 1 April at 00:00. Setting the day
                    // to 1 before adding the month keeps the result on the 1st.
                    Calendar.getInstance().apply {
                        time = Date()
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        add(Calendar.MONTH, 1)
                    }.time
                }

                CallToActionCardType.ReferralDiscoveryCard -> {
                    // Gives seven days ahead at the same time of day, so 3 May 09:00 becomes 10
                    // May 09:00.
                    Calendar.getInstance().apply {
                        time = Date()
                        add(Calendar.DAY_OF_MONTH, 7)
                    }.time
                }

                CallToActionCardType.DocumentsNeededCard,
                CallToActionCardType.ContactsAccessCard,
                CallToActionCardType.VerifyFullNameCard,
                CallToActionCardType.ReferredRewardCard,
                CallToActionCardType.VerifyingKycCard,
                CallToActionCardType.ReferralRevealRewardCard,
                CallToActionCardType.VerifiedBusinessCard,
                -> {
                    null
                }
            }

        // If no hide duration, skip
        hiddenUntil ?: return

        // Get current hidden cards and update
        val hiddenCards = getHiddenCallToActionCards()
        val updatedMap = getHiddenCallToActionCards().typeToDateMap.toMutableMap()
        updatedMap[cardType] = hiddenUntil
        val updatedHiddenCards = hiddenCards.copy(typeToDateMap = updatedMap)

        // Save into store
        store.set(
            key =
                StoreKeys.StateKey(
                    name = "hiddenCallToActionCards",
                    type = HiddenCallToActionCards::class,
                ),
            value = updatedHiddenCards,
        )
        hiddenCardsState.value = updatedHiddenCards
    }

    companion object {
        /**
         * A card counts as hidden only while its stored deadline is strictly after now, and a type
         * with no entry is not hidden. With a deadline of 1 April 00:00, this returns false from
         * that instant on.
         */
        fun isCardHidden(
            viewModel: CallToActionCardsViewModel,
            cardType: CallToActionCardType,
        ): Boolean {
            val until = viewModel.getHiddenCallToActionCards().typeToDateMap[cardType]
            return until?.after(Date()) ?: false
        }
    }
}
