/*
 * Runs the SMS-code step of phone verification. It keeps the phone, the code text, the latest
 * verification outcome and the policy links in state flows, and sends navigation and web-view
 * events through one shared flow. initWithData or updatePhone must set phone before onCodeChanged
 * or resendVerificationCode run, because phone is lateinit. A six-character code is checked either
 * as an auth challenge (PhoneNumberVerify) or as a change of the account's number (Idle). Failures
 * are logged and stored as a VerifyPhoneNumberError in verifyStateFlow. A successful resend starts
 * the countdown timer, which is cancelled when the view model is cleared.
 */
package app.onboarding.viewmodels

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.adapters.toErrorMessage
import app.raldarex.RaldaRexRepository
import app.navigation.ChallengeStep
import app.navigation.NavigationEvent
import app.onboarding.state.AuthStep
import app.onboarding.usecases.AuthNavigationUseCase
import app.onboarding2.CountryCodesRepository
import app.user.repository.UserRepository
import elderio.logException
import auth.repository.AuthenticationRepository
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.library.analytics.models.AUTH_ENTER_OTP
import errors.VerifyPhoneResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.settings.RaldaRexUrls
import kotlinx.coroutines.launch
import referral.acceptReferralCoroutine
import referral.ReferralRepository
import app.api.inputs.AccountStatus

/**
 * ViewModel for the phone number verification screen (SMS code entry and resend).
 */
class VerifyPhoneNumberViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val phoneNumberRepository: CountryCodesRepository,
    private val userRepository: UserRepository,
    private val referralRepository: ReferralRepository,
    private val authNavigationUseCase: AuthNavigationUseCase,
    private val raldaRexRepository: RaldaRexRepository,
) : ViewModel() {
    /**
     * Reading this before initWithData or updatePhone has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: Phone
    /**
     * Starts as Verified, so no error shows before any attempt; reportError replaces it and a
     * later partial code resets it.
     */
    private val verifyState = MutableStateFlow<VerifyPhoneResult>(VerifyPhoneResult.Verified)
    /**
     * Null until the flow from getPoliciesUrls in initWithData first emits.
     */
    private val errorState = MutableStateFlow<RaldaRexUrls?>(null)
    private val codeInput = MutableStateFlow<String>("")
    /**
     * No replay or buffer: emit suspends until every current collector has the event, and an event
     * sent while nothing collects is dropped.
     */
    internal val eventFlow = MutableSharedFlow<Any>()

    /**
     * Internal and exposed as plain fields so other code in the module can set them; the UI reads
     * them through canResendFlow and secondsLeftFlow.
     */
    @JvmField internal val resendEnabled = MutableStateFlow(true)
    @JvmField internal val resendSecondsLeft = MutableStateFlow(0)

    val canResendFlow: StateFlow<Boolean> = resendEnabled.asStateFlow()
    val secondsLeftFlow: StateFlow<Int> = resendSecondsLeft.asStateFlow()

    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    val verifyStateFlow: StateFlow<VerifyPhoneResult> = verifyState.asStateFlow()

    val codeFlow: StateFlow<String> = codeInput.asStateFlow()

    val errorFlow: StateFlow<RaldaRexUrls?> = errorState.asStateFlow()

    /**
     * Built with this view model at construction, started by startResendTimer and cancelled in
     * onCleared.
     */
    private val resendCodeTimer = VerifyPhoneCountdownTimer(this)

    /** Fetches the terms and privacy links for this phone into errorFlow (null until then). */
    fun initWithData(phone: Phone, accountType: AccountType) {
        this.phone = phone
        // The collection runs in viewModelScope and stops when the view model is cleared; each
        // further call starts another collection next to the earlier ones.
        raldaRexRepository.getPoliciesUrls(phone.e164FormattedNumber, accountType)
            .onEach { errorState.value = it }
            .launchIn(viewModelScope)
    }

    /** The number the code was sent to: kept for the verify calls and shown through codeFlow. */
    fun updatePhone(phone: Phone) {
        this.phone = phone
        codeInput.value = phone.e164FormattedNumber
    }

    fun onTermsTap() {
        // The URL is read before launching, so the coroutine only carries the string to the
        // emitter.
        val termsUrl = raldaRexRepository.getTermsUrl()
        viewModelScope.launch {
            OnTermsTapEmitter(this@VerifyPhoneNumberViewModel, termsUrl)()
        }
    }

    fun onPolicyTap() {
        val policyUrl = raldaRexRepository.getPolicyUrl()
        viewModelScope.launch {
            OnPolicyTapEmitter(this@VerifyPhoneNumberViewModel, policyUrl)()
        }
    }

    fun startResendTimer() {
        // Resend is locked and the seconds are zeroed before the timer starts, so the locked state
        // shows at once.
        resendEnabled.value = false
        resendSecondsLeft.value = 0
        resendCodeTimer.start()
    }

    private fun reportError(throwable: Throwable) {
        logException(throwable)
        // When toErrorMessage yields null, orEmpty turns it into an empty message, so an error
        // state is still set.
        val handledError = VerifyPhoneResult.VerifyPhoneNumberError(throwable.toErrorMessage().orEmpty())
        verifyState.value = handledError
    }

    private suspend fun handleChangePhoneNumberVerify(
        phoneNumberFull: String,
        otp: String,
    ): Result<String> {
        val verificationResult = userRepository.setPhoneNumber(phoneNumberFull, otp)
        verificationResult.onFailure { throwable ->
            reportError(throwable)
        }
        // On failure the error was already reported and the failed Result is returned. On success,
        // the user refresh completes before the pop event is emitted.
        if (verificationResult.isSuccess) {
            val response = verificationResult.getOrThrow()
            userRepository.refreshCurrentUser()
            eventFlow.emit(NavigationEvent(R.id.pop))
        }
        return verificationResult
    }

    private suspend fun handlePhoneNumberVerify(
        phone: Phone,
        otp: String,
        challenge: AuthChallengeType.SmsVerification,
        accountType: AccountType,
    ) = startChallengeBasedVerification(phone = phone, otp = otp, challenge = challenge, accountType = accountType)

    suspend fun onCodeChanged(
        newCode: String,
        step: AuthStep,
    ) {
        // A complete code has 6 digits
        if (newCode.length == 6) {
            // Example: "12345" only resets the state to Verified, while "123456" in
            // PhoneNumberVerify submits the challenge; any other step ignores a full code, and the
            // length check counts characters, not digits.
            when (step) {
                is AuthStep.PhoneNumberVerify -> {
                    val result = handlePhoneNumberVerify(phone, newCode, step.smsVerification, step.accountType)
                    // Tracked once the verify call returns, whether it succeeded or failed.
                    AnalyticsTracker.track(AUTH_ENTER_OTP(false))
                }

                AuthStep.Idle -> {
                    handleChangePhoneNumberVerify(
                        phoneNumberFull = phone.e164FormattedNumber,
                        otp = newCode,
                    )
                }

                else -> {
                }
            }
        } else if (newCode.isNotEmpty()) {
            // A partial code clears an earlier error, but an empty code leaves the state as it
            // was.
            verifyState.value = VerifyPhoneResult.Verified
        }
    }

    internal suspend fun resendVerificationCode() {
        // On failure the timer is not started and resendEnabled is left unchanged.
        val result = authenticationRepository.authenticate(credentials = phone.e164FormattedNumber)
        result.onFailure { throwable ->
            reportError(throwable)
        }
        if (result.isSuccess) {
            startResendTimer()
        }
    }

    private suspend fun startChallengeBasedVerification(
        phone: Phone,
        otp: String,
        challenge: AuthChallengeType.SmsVerification,
        accountType: AccountType,
    ): Result<ChallengeStep> {
        // Within mapCatching, getOrThrow turns a failed navigation lookup into a failed result, so
        // failures from both the submit and the lookup reach reportError.
        val result =
            authenticationRepository.submitSmsAuthChallengeResult(phone.e164FormattedNumber, otp, challenge)
                .mapCatching { authResult ->
                    authNavigationUseCase.getNextNavDirection(authResult, phone, accountType)
                        .getOrThrow()
                }
        result.onFailure { throwable ->
            reportError(throwable)
        }
        if (result.isSuccess) {
            val nextNavDir = result.getOrThrow()

            // Runs in the repository's scope, not viewModelScope, and launch returns at once, so
            // accepting the referral never delays the navigation event.
            referralRepository.referrerZiiname?.let { referrer ->
                referralRepository.scope.launch {
                    referralRepository.acceptReferralCoroutine(
                        referrerAccountId = "",
                        referrerName = referrer,
                    )
                }
            }

            // A null active account counts as not active, so the full-name flag is then set to
            // false.
            val active: Boolean = userRepository.getActiveAccount()?.status == AccountStatus.ACTIVE
            userRepository.setFullNameVerified(value = active)
            // Emitted last, after the referral launch and the flag update.
            eventFlow.emit(nextNavDir)
        }
        return result
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it does not keep running after the view model is gone.
        resendCodeTimer.cancel()
    }
}
