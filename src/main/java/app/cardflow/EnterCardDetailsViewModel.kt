/*
 * Drives the add-card screen. fetchVgsCard reads a card from the VGS repository and submits it
 * through addPhysicalCard. A direct success saves the card and navigates on. A redirect result
 * opens a confirmation web view and waits for a status notification for that card ID, which leads
 * to a refetch of physical cards and the same save-and-navigate step. Every failure passes through
 * handleError, which reports it, resets the loading flag and the focused field, and emits an error
 * navigation. registerField separately attaches one input field's notifier, listener and analytics
 * event to the LordaLin session.
 */
package app.cardflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import elderio.report
import app.analytics.AnalyticsTracker
import app.cards.ui.ActionEnterCardDetailsToEnterCardError
import app.cardfields.CardField
import app.cardstatus.CardStatusUpdatedHandler
import app.extensions.launchCollectIn
import app.graphql.adapters.ErrorMapper
import app.graphql3.OpenWebView
import app.paymentcards.models.AddCardResult
import app.paymentcards.models.PhysicalCard
import app.paymentcards.repositories.NotificationFilterFlow
import app.paymentcards.repositories.PaymentCardsRepository
import app.paymentcards.repositories.VgsCardRepository
import app.transfer.flows.TransferRepository
import app.user.repository.UserRepository
import app.cache2.CardStateListener
import app.vgs.VgsInputField
import app.vgs.collectEvent
import app.vgs.toAnalyticsName
import com.solsario.app.R
import com.solsario.app.features.paymentcards.exceptions.AddingCardException
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.models.ADDCARD_ADD_CARD_COMPLETED
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EnterCardDetailsViewModel(
    private val paymentCardRepository: PaymentCardsRepository,
    private val vgsCardRepository: VgsCardRepository,
    private val transferRepository: TransferRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * MutableSharedFlow with default settings has no replay or buffer. An emit here suspends until
     * current collectors receive it, and with no collector the event is dropped.
     */
    private val confirmationNavigation = MutableSharedFlow<OpenWebView>()
    private val navigationEvents = MutableSharedFlow<NavDirections>()
    /**
     * Starts true, is set false when fetchVgsCard begins, and is set back to true by handleError.
     */
    private val mutableIsLoading = MutableStateFlow(true)
    /**
     * Starts on CARD_NUMBER; handleError puts focus back there after any failure.
     */
    internal val mutableFocusedField =
        MutableLiveData<CardField>(CardField.CARD_NUMBER)

    val focusedField: LiveData<CardField> = mutableFocusedField

    val confirmationNavigationFlow = confirmationNavigation.asSharedFlow()

    val navigationEventsFlow = navigationEvents.asSharedFlow()
    val isLoadingFlow = mutableIsLoading.asStateFlow()

    /**
     * Launches in viewModelScope so that non-suspending callers, such as handleError, can emit.
     * When only a text message is given, errorMessageRes keeps its R.string.empty default.
     */
    fun navigateToError(errorMessage: String? = null, errorMessageRes: Int = R.string.empty) {
        viewModelScope.launch {
            navigationEvents.emit(
                ActionEnterCardDetailsToEnterCardError(
                    errorMessage,
                    errorMessageRes
                )
            )
        }
    }

    /**
     * Runs on every failed Result in this class. The mapped message from ErrorMapper is sent as
     * free text, so errorMessageRes stays at its default.
     */
    private fun handleError(throwable: Throwable) {
        throwable.report()
        mutableIsLoading.value = true
        mutableFocusedField.value = CardField.CARD_NUMBER
        val errorMessage = ErrorMapper.getErrorMessage(throwable)
        navigateToError(errorMessage = errorMessage)
    }

    /**
     * Returns the repository Result unchanged. Failure handling and navigation happen here as side
     * effects, so callers may ignore the return value.
     */
    suspend fun addPhysicalCard(
        name: String,
        card: String,
        expMonth: Int,
        expYear: Int,
        cvv: String,
        currencyCode: String
    ): Result<AddCardResult> {
        // orEmpty means a missing active account is sent as an empty account ID rather than
        // failing before the call.
        val result = paymentCardRepository.addPhysicalCard(
            accountId = userRepository.activeAccountFlow.value?.id.orEmpty(),
            cardholderName = name,
            cardNumberAlias = card,
            expiryMonth = expMonth,
            expiryYear = expYear,
            cvvAlias = cvv,
            currency = currencyCode
        )

        // Failure and success are exclusive, so exactly one of this block and the isSuccess branch
        // runs.
        result.exceptionOrNull()?.let {
            handleError(it)
        }

        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            when (val addCardResult = result.getOrThrow()) {
                is AddCardResult.AddCardRedirect -> {
                    val redirectUrl = addCardResult.redirectUrl
                    val cardId = addCardResult.cardId

                    // Wait for the card status notification of this card before continuing
                    val cardNotifications =
                        paymentCardRepository.client.subscribe(CardStatusUpdatedHandler)
                    // The filtered subscription starts before the confirmation page is emitted.
                    // For each emission it lets through, the card list is refetched for this
                    // cardId.
                    NotificationFilterFlow(cardNotifications, cardId)
                        .launchCollectIn(this) {
                            handleCardSuccessfullyAddedNotification(cardId = cardId)
                        }

                    // confirmationNavigation has no replay, so the web view only opens if the
                    // screen is already collecting confirmationNavigationFlow.
                    confirmationNavigation.emit(
                        OpenWebView(
                            R.string.addingCardConfirmationScreenTitle,
                            redirectUrl,
                            R.string.empty,
                            arrayOf("www.wallet.example")
                        )
                    )
                }

                is AddCardResult.CardAdded -> {
                    // No confirmation step is needed; the returned card is saved and navigation
                    // happens immediately.
                    saveCardAndNavigate(addCardResult.physicalCard)
                }
            }
        }

        return result
    }

    /**
     * Clears the loading flag before the network call. On success it splits the expiry on "/" and
     * delegates to addPhysicalCard, whose Result is discarded.
     */
    suspend fun fetchVgsCard() {
        mutableIsLoading.value = false

        val result = vgsCardRepository.fetchVgsCard()

        result.exceptionOrNull()?.let {
            handleError(it)
        }

        if (result.isSuccess) {
            val vgsCardApiDto = result.getOrThrow()

            // For example, "07/27" gives month 7 and year 27; the year is not expanded. A value
            // without "/", such as "12", yields 12 for both parts. Non-numeric parts throw
            // NumberFormatException from toInt, and that escapes to the caller rather than
            // handleError.
            val (expMonth, expYear) =
                vgsCardApiDto.expiryDate.split("/").run { first().toInt() to last().toInt() }

            addPhysicalCard(
                name = vgsCardApiDto.name,
                card = vgsCardApiDto.cardNumberAlias,
                expMonth = expMonth,
                expYear = expYear,
                cvv = vgsCardApiDto.cvvAlias,
                currencyCode = "AED"
            )
        }
    }

    /**
     * Launched separately so the notification collector does not wait on the refetch. It looks the
     * card up by ID in the full physical card list.
     */
    private fun handleCardSuccessfullyAddedNotification(cardId: String) {
        viewModelScope.launch {
            val result = paymentCardRepository.getPhysicalCards()

            result.exceptionOrNull()?.let {
                handleError(it)
            }

            if (result.isSuccess) {
                val physicalCards = result.getOrThrow()
                val physicalCard = physicalCards.firstOrNull { it.id == cardId }

                // The notification arrived but the card is missing from the list. The screen shows
                // a fixed resource message instead of a mapped error, and an AddingCardException
                // is reported.
                if (physicalCard == null) {
                    navigateToError(errorMessageRes = R.string.addingCardErrorScreenMessage)

                    AddingCardException()
                        .report()
                } else {
                    saveCardAndNavigate(physicalCard)
                }
            }
        }
    }

    /**
     * Order: analytics first, then the preferred payment method is set, and only then the success
     * navigation is emitted.
     */
    private suspend fun saveCardAndNavigate(physicalCard: PhysicalCard) {
        AnalyticsTracker.track(ADDCARD_ADD_CARD_COMPLETED)
        transferRepository.preferredPaymentMethod =
            PaymentMethod.CardPaymentMethod(physicalCard)
        navigationEvents.emit(ActionOnlyNavDirections(R.id.action_enterCardDetailsFragment_to_enterCardSuccessFragment))
    }

    fun setFocusedField(cardField: CardField) {
        mutableFocusedField.value = cardField
    }

    /**
     * getOrCreate returns a Result. On success the field is wired in and an analytics event is
     * logged, even when vgsInputField is null, in which case the event carries an empty map.
     */
    fun registerField(vgsInputField: VgsInputField?) {
        vgsCardRepository.lordaLinApi.getOrCreate()
            .onSuccess { lordaLin ->
                val sessionInfo = lordaLin.sessionInfo

                // Subscribe the field's notifier under its name and hand it the tracker
                vgsInputField?.let {
                    // Nothing is attached without a statePreparer. The notifier is stored in
                    // sessionStore only when fieldName is non-null, but the tracker is set either
                    // way.
                    val inputFieldStatePreparer = it.statePreparer
                    if (inputFieldStatePreparer != null) {
                        val vgsFieldName = it.fieldName
                        val inputFieldNotifier = inputFieldStatePreparer.notifier()

                        vgsFieldName?.let {
                            lordaLin.sessionStore.notifiers[vgsFieldName] = inputFieldNotifier
                        }

                        inputFieldStatePreparer.setTracker(sessionInfo)
                    }
                }

                // Builds a single-entry map under the key "field" holding the field type's
                // analytics name. The same field type also keys the notifier in the tracker
                // registry.
                val analyticsData = vgsInputField?.let {
                    val cardField = it.fieldType

                    it.statePreparer?.notifier()?.let { notifier ->
                        lordaLin.tracker.registry.listeners[cardField] = notifier
                    }
                    val inputFieldDependencyStore = lordaLin.tracker.dependencyStore
                    val cardStateLister = CardStateListener(
                        holder = inputFieldDependencyStore
                    )
                    // The listener is bound to the tracker's dependency store, so the field's
                    // state changes flow into that store.
                    it.inputField.setStateListener(cardStateLister)
                    val some = "field" to cardField.toAnalyticsName()

                    mutableMapOf<String, String>(some)
                } ?: mutableMapOf()

                // collectEvent turns the map into an event that is logged through the same
                // sessionInfo given to the field's tracker.
                collectEvent(analyticsData)
                    .run {
                        sessionInfo.logEvent(this)
                    }
            }.apply {
                // If LordaLin can't be obtained, the field isn't registered and the failure goes
                // to handleError.
                exceptionOrNull()?.let {
                    handleError(it)
                }
            }
    }
}
