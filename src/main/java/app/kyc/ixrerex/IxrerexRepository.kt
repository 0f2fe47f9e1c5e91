/*
 * Runs one identity-document verification through the Ixrerex SDK and exposes its progress to the
 * UI as two state flows plus two event flows. init() stores the views, forwards activity pause and
 * resume to the SDK, asks for missing permissions and then collects stateFlow as a state machine:
 * Init starts the SDK, the country list sets the document configuration, and each Scan state opens
 * a scan presenter for one side. The two SDK callback objects move stateFlow forward and set
 * uiStateFlow; releaseSdk() tears all SDK handles down and runs after success, on some cancels and
 * on app state changes.
 */
package app.kyc.ixrerex

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import app.graphql.adapters.ErrorMapper
import app.lifecycle.getCurrentActivity
import app.lifecycle.getResumedActivityFlow
import app.state4.AppStateListener
import app.user.repository.UserRepository
import app.util.capitalize
import com.ixrerex.MobileSDK
import com.ixrerex.core.data.document.ScanSide
import com.ixrerex.core.exceptions.MissingPermissionException
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.ixrerex.nv.NetverifyDocumentData
import com.ixrerex.nv.NetverifySDK
import com.ixrerex.nv.custom.NetverifyCancelReason
import com.ixrerex.nv.custom.NetverifyConfirmationType
import com.ixrerex.nv.custom.NetverifyCountry
import com.ixrerex.nv.custom.NetverifyCustomConfirmationView
import com.ixrerex.nv.custom.NetverifyCustomSDKController
import com.ixrerex.nv.custom.NetverifyCustomSDKInterface
import com.ixrerex.nv.custom.NetverifyCustomScanInterface
import com.ixrerex.nv.custom.NetverifyCustomScanPresenter
import com.ixrerex.nv.custom.NetverifyCustomScanView
import com.ixrerex.nv.data.document.NVDocumentType
import com.ixrerex.nv.data.document.NVDocumentVariant
import com.ixrerex.nv.nfc.custom.NetverifyCustomNfcInterface
import com.ixrerex.nv.nfc.custom.NetverifyCustomNfcPresenter
import com.ixrerex.sdk.custom.SDKNotConfiguredException
import com.karumi.dexter.Dexter
import com.solsario.app.features.kyc.states.KycVerificationState
import com.solsario.app.features.kyc.states.KycVerificationUiState
import com.solsario.app.main.SolsarioApplication
import com.solsario.app.styles.views.B2
import com.solsario.library.apputils.repositories.AppStateRepository
import config.ApiConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.TaggedLogger
import logging.logThrowable

/**
 * This repository is responsible for communication between the Ixrerex SDK and the UI.
 */
class IxrerexRepository(
    private val application: SolsarioApplication,
    private val userRepository: UserRepository,
    appStateRepository: AppStateRepository,
    mainDispatcher: CoroutineDispatcher,
) : AppStateListener(appStateRepository) {

    /**
     * Drives the scan sequence that init() collects; because a StateFlow hands its current value
     * to each new collector, the starting Init value makes that collector call startSdk() straight
     * away.
     */
    val stateFlow = MutableStateFlow<KycVerificationState>(KycVerificationState.Init)
    /**
     * What the screen should show (loading, scanning, confirmation, error, success); it is written
     * from SDK callbacks, user actions and reportError().
     */
    val uiStateFlow = MutableStateFlow<KycVerificationUiState>(KycVerificationUiState.Init)
    /**
     * Has no replay and no buffer, so an emit with no subscriber returns at once and the event is
     * lost; the same holds for retryEvents.
     */
    private val scanFrontEvents = MutableSharedFlow<Unit>()
    private val retryEvents = MutableSharedFlow<Unit>()
    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the others
     * started in this scope.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("IxrerexRepository")
    /**
     * Built on the application context, so it does not depend on the current activity; init() uses
     * it only when some permissions are missing.
     */
    internal val permissionRequest = Dexter.withContext(application)

    /**
     * Set by startSdk() and cleared by releaseSdk(); every use goes through a safe call, so a
     * released or never-started SDK turns those calls into no-ops.
     */
    var sdk: NetverifySDK? = null
    var sdkController: NetverifyCustomSDKController? = null
    var scanPresenter: NetverifyCustomScanPresenter? = null
    /**
     * Holds the activity-resume collector launched by init(); releaseSdk() cancels it and only a
     * new init() call starts another.
     */
    var verificationJob: Job? = null
    /**
     * The side most recently chosen by the init() collector; emitScanSide() reads it to decide
     * which step a START action replays.
     */
    var scanSide = ScanSide.FRONT

    // Views handed over in init().
    lateinit var scanView: NetverifyCustomScanView
    /**
     * These lateinit views must be assigned by init() before a scan starts or a retry is shown,
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var confirmationView: NetverifyCustomConfirmationView
    lateinit var helpTextView: B2
    /**
     * Set when the SDK asks for the confirmation view and not cleared here.
     */
    var confirmationType: NetverifyConfirmationType? = null

    val state = stateFlow.asStateFlow()
    val uiState = uiStateFlow.asStateFlow()
    val scanEvents = scanFrontEvents.asSharedFlow()
    val retryRequests = retryEvents.asSharedFlow()

    /**
     * Session-level SDK callbacks passed to sdk.start() in startSdk().
     */
    private val sdkCallbacks = object : NetverifyCustomSDKInterface {

        override fun onNetverifyResourcesLoaded(scanSides: List<ScanSide>) {
            logger.debug { "onNetverifyResourcesLoaded() called with: scanSides = $scanSides" }
            // Moves to ScanFront whatever sides the list names, so the front scan always begins
            // first.
            stateFlow.value = KycVerificationState.ScanFront
        }

        override fun onNetverifyCountriesReceived(countryList: Map<String, NetverifyCountry>, userCountryCode: String) {
            logger.debug { "onNetverifyCountriesReceived() called with: countryList = $countryList, userCountryCode = $userCountryCode" }
            // The init() collector reacts to this state by choosing one country from the map.
            stateFlow.value = KycVerificationState.CountryListReceived(countryList)
        }

        override fun onNetverifyUserConsentRequried(reason: String?) {
            logger.error(null) { "onNetverifyUserConsentRequired: " }
        }

        override fun onNetverifyError(errorCode: String, errorMessage: String, retryPossible: Boolean, scanReference: String?, accountId: String?) {
            logger.debug { "onNetverifyError() called with: errorCode = $errorCode, errorMessage = $errorMessage, retryPossible = $retryPossible, scanReference = $scanReference, accountId = $accountId" }
            // Report all non-G errors.
            if (!errorCode.startsWith("G")) {
                // Errors whose code starts with "G" are only logged and leave uiState unchanged.
                val error = KycVerificationUiState.Error(errorMessage, retryPossible)
                uiStateFlow.value = error
            }
        }

        override fun onNetverifyFinished(data: Bundle) {
            logger.debug { "onNetverifyFinished() called with: data = $data" }
            // Missing keys yield null, which the fallbacks below turn into empty strings.
            val accountData = data.getParcelable<NetverifyDocumentData>("com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_DATA")
            val reference = data.getString("com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_REFERENCE") ?: ""
            // With a first name of "anna" and no scan reference, Success holds capitalize("anna"),
            // an empty last name and an empty reference.
            val success = KycVerificationUiState.Success(
                firstName = capitalize(accountData?.firstName ?: ""),
                lastName = capitalize(accountData?.lastName ?: ""),
                scanReference = reference,
            )
            uiStateFlow.value = success
            // Releasing after publishing Success frees the SDK once the result is in hand.
            releaseSdk()
        }
    }

    /**
     * Per-part scan callbacks passed to every presenter created or recreated in startScan().
     */
    private val scanCallbacks = object : NetverifyCustomScanInterface {
        override fun onNetverifyDisplayBlurHint() {
            logger.debug { "onNetverifyDisplayBlurHint() called" }
        }

        override fun onNetverifyScanForPartFinished(scanSide: ScanSide, allPartsScanned: Boolean) {
            logger.debug { "onNetverifyScanForPartFinished() called with: scanSide = ${scanSide}, allPartsScanned = $allPartsScanned" }
            // After the last part, Finished makes the init() collector destroy the presenter and
            // call sdkController.finish().
            if (allPartsScanned) {
                stateFlow.value = KycVerificationState.Finished
            } else {
                uiStateFlow.value = KycVerificationUiState.Loading
                // Dropping the presenter makes the next startScan() build a new one through
                // initScanForPart instead of recreating this one.
                scanPresenter?.destroy()
                scanPresenter = null
                // A FACE part that is not the last still maps to Finished.
                val state = when (scanSide) {
                    ScanSide.FRONT -> KycVerificationState.ScanFrontFinished
                    ScanSide.BACK -> KycVerificationState.ScanBackFinished
                    ScanSide.FACE -> KycVerificationState.Finished
                }
                stateFlow.value = state
            }
        }

        override fun onNetverifyExtractionStarted() {
            logger.debug { "onNetverifyExtractionStarted() called" }
            uiStateFlow.value = KycVerificationUiState.Loading
        }

        override fun onNetverifyStartNfcExtraction(customNfcPresenter: NetverifyCustomNfcPresenter) {
            logger.debug { "onNetverifyStartNfcExtraction() called with: netverifyCustomNfcPresenter = $customNfcPresenter" }
        }

        override fun getNetverifyCustomNfcInterface(): NetverifyCustomNfcInterface? {
            logger.debug { "getNetverifyCustomNfcInterface() called" }
            // Returning null supplies no custom NFC interface.
            return null
        }

        override fun onNetverifyScanForPartCanceled(scanSide: ScanSide, netverifyCancelReason: NetverifyCancelReason) {
            logger.debug { "onNetverifyScanForPartCanceled() called with: scanSide = ${scanSide}, netverifyCancelReason = $netverifyCancelReason" }
            uiStateFlow.value = KycVerificationUiState.Cancelled
            // Each case follows the Cancelled state: a generic error, or a user cancel or back on
            // the face scan, offers a retry; a user cancel or back on a document side, or
            // NOT_AVAILABLE, releases the SDK; any other reason leaves only Cancelled.
            when (netverifyCancelReason) {
                NetverifyCancelReason.ERROR_GENERIC -> {
                    displayRetryAfterCancel()
                }
                NetverifyCancelReason.USER_CANCEL, NetverifyCancelReason.USER_BACK -> {
                    if (scanSide == ScanSide.FACE) {
                        displayRetryAfterCancel()
                    } else {
                        releaseSdk()
                    }
                }
                NetverifyCancelReason.NOT_AVAILABLE -> {
                    releaseSdk()
                }
                else -> { }
            }
        }

        override fun onNetverifyPrepareScanning() {
            logger.debug { "onNetverifyPrepareScanning() called" }
            // StateFlow conflates values, so a collector that is not fast enough may see only
            // PrepareScan and skip Loading.
            uiStateFlow.value = KycVerificationUiState.Loading
            uiStateFlow.value = KycVerificationUiState.PrepareScan
        }

        override fun onNetverifyCameraAvailable() {
            logger.debug { "onNetverifyCameraAvailable() called" }
            uiStateFlow.value = KycVerificationUiState.Scanning
        }

        override fun onNetverifyShowLegalAdvice(p0: String?) {
            logger.debug { "onNetverifyShowLegalAdvice() called with: p0 = $p0" }
        }

        override fun onNetverifyPresentConfirmationView(confirmationType: NetverifyConfirmationType) {
            logger.debug { "onNetverifyPresentConfirmationView() called with: confirmationType = $confirmationType" }
            // Stored so it outlives this callback.
            this@IxrerexRepository.confirmationType = confirmationType
            uiStateFlow.value = KycVerificationUiState.Confirmation
        }

        override fun onNetverifyNoUSAddressFound() {
            logger.debug { "onNetverifyNoUSAddressFound() called" }
        }

        override fun onNetverifyFaceInLandscape() {
            logger.debug { "onNetverifyFaceInLandscape() called" }
        }
    }

    /**
     * Whenever the AppStateListener base reports a change, the whole SDK session is released.
     */
    override fun onChanged() {
        releaseSdk()
    }

    /**
     * Fetches the current user, then creates, configures and starts the SDK with the user id as
     * user reference. A failed fetch returns that failure after reportError(); on success the
     * returned Result carries the user id even when the platform check below stops early.
     */
    @Throws(MissingPermissionException::class, SDKNotConfiguredException::class)
    suspend fun startSdk(): Result<String> = userRepository.currentUserState
        .fetch()
        .map { user -> user.id }
        .onFailure { error ->
            reportError(error)
        }
        .onSuccess { userId ->
            try {
                // Verify this platform is supported by the SDK
                if (!NetverifySDK.isSupportedPlatform(application) || MobileSDK.isRooted(application)) {
                    // return@onSuccess leaves only the lambda, so the SDK is not created and the
                    // returned Result still holds the user id.
                    reportError(PlatformNotSupportedException("Unsupported device"))
                    return@onSuccess
                }

                // The SDK is created on the current activity, which the cast requires to be an
                // Activity.
                sdk = NetverifySDK.create(
                    getCurrentActivity().getOrThrow() as Activity, "YOUR_IXREREX_API_TOKEN",
                    "YOUR_IXREREX_API_SECRET", ApiConfig.ixrerexDataCenter
                )
                sdk?.setCallbackUrl(ApiConfig.verificationWebhookUrl)
                sdk?.setUserReference(userId)
                sdk?.setEnableVerification(true)
                sdk?.setPreselectedDocumentVariant(NVDocumentVariant.PLASTIC)
                sdk?.setEnableIdentityVerification(true)
            } catch (e: PlatformNotSupportedException) {
                reportError(e)
            }

            // Runs even after a caught exception; if sdk is null the controller stays null, and a
            // null controller makes startScan() report an error.
            sdkController = sdk?.start(sdkCallbacks)
            sdkController?.resume()
        }

    /**
     * Starts scanning one side, reusing the current presenter through recreate() or else asking
     * the controller for a new one. If neither can be produced, reportError() publishes an error
     * and scanPresenter becomes null.
     */
    fun startScan(scanSide: ScanSide) {
        var newScanPresenter: NetverifyCustomScanPresenter? = null
        try {
            // apply returns the same presenter after recreating it on the current views, so a kept
            // presenter is reused rather than replaced.
            newScanPresenter = scanPresenter?.apply {
                recreate(scanView, confirmationView, scanCallbacks)
            } ?: sdkController?.initScanForPart(scanSide, scanView, confirmationView, scanCallbacks)
            if (newScanPresenter == null) {
                newScanPresenter ?: throw SDKNotConfiguredException("Could not create customScanViewPresenter")
            }
        } catch (e: SDKNotConfiguredException) {
            reportError(e)
        }

        // The view ratio depends on orientation and side: in portrait the face scan gets 0.71 and
        // each document side 0.9, and in landscape every side gets 1.66.
        if (newScanPresenter != null) {
            uiStateFlow.value = KycVerificationUiState.Init
            if (application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                scanView.ratio = if (scanSide == ScanSide.FACE) {
                    0.71f
                } else {
                    0.9f
                }
            } else {
                scanView.ratio = 1.66f
            }
            newScanPresenter.startScan()
        }
        // Stored even when null, so a failed start clears any earlier presenter.
        scanPresenter = newScanPresenter
    }

    /**
     * Destroys the SDK, the presenter and the controller and nulls each handle so later safe calls
     * do nothing; the state flows keep their last values.
     */
    fun releaseSdk() {
        logger.debug { "clear() called" }
        sdk?.destroy()
        sdk = null
        scanPresenter?.destroy()
        scanPresenter = null
        sdkController?.destroy()
        sdkController = null
        // Stops the activity pause and resume forwarding started by init().
        verificationJob?.cancel()
    }

    /**
     * Stops the current scan, shows the presenter's help text and emits a retry request for the
     * UI; the RETRY action later resumes that scan.
     */
    fun displayRetryAfterCancel() {
        scanPresenter?.stopScan()
        helpTextView.text = scanPresenter?.helpText
        // Emitting from a coroutine keeps the SDK callback that calls this from suspending.
        scope.launch {
            retryEvents.emit(Unit)
        }
    }

    /**
     * Every reported error is shown as retryable, with its message taken from ErrorMapper.
     */
    private fun reportError(error: Throwable) {
        logThrowable(error)
        val errorState = KycVerificationUiState.Error(ErrorMapper.toMessage(error), retryPossible = true)
        uiStateFlow.value = errorState
    }

    /**
     * Suspends for as long as the calling coroutine lives: it stores the views, starts the resume
     * forwarding, waits for the permission result and then collects stateFlow, which never
     * completes. When permissions are refused it returns early, but the forwarding job keeps
     * running.
     */
    suspend fun init(scanView: NetverifyCustomScanView, confirmationView: NetverifyCustomConfirmationView, helpTextView: B2) {
        this.scanView = scanView
        this.confirmationView = confirmationView
        this.helpTextView = helpTextView
        // While no activity is resumed, the controller and presenter are paused; when one resumes,
        // they are resumed too.
        verificationJob = scope.launch {
            getResumedActivityFlow().collect {
                if (it != null) {
                    sdkController?.resume()
                    scanPresenter?.resume()
                } else {
                    sdkController?.pause()
                    scanPresenter?.pause()
                }
            }
        }

        // init stays suspended here until the continuation is resumed: at once with true when
        // nothing is missing, otherwise by the permission listener.
        val result = suspendCoroutine<Boolean> { continuation ->
            // Check for required app permissions
            val permissions = mutableListOf<String>()
            val missingPermissions = MobileSDK.getMissingPermissions(application)
            for (permission in missingPermissions) {
                permissions.add(permission)
            }

            if (permissions.isEmpty()) {
                // All permissions are already granted
                continuation.resume(true)
            } else {
                // RemoteLogger receives the continuation, so whatever value it resumes with
                // decides whether init() goes on.
                permissionRequest
                    .withPermissions(permissions)
                    .withListener(RemoteLogger(permissions, continuation))
                    .check()
            }
        }
        // Without permissions the state machine is never collected, so the SDK is never started.
        if (!result) {
            return
        }

        stateFlow.collect { state ->
            when (state) {
                is KycVerificationState.Init -> {
                    startSdk()
                }
                is KycVerificationState.CountryListReceived -> {
                    // The country is looked up by the key "ARE"; if the map lacks it, null is
                    // passed to the controller.
                    sdkController?.setDocumentConfiguration(state.countryList["ARE"], NVDocumentType.IDENTITY_CARD, NVDocumentVariant.PLASTIC)
                }
                is KycVerificationState.ScanFront -> {
                    scanSide = ScanSide.FRONT
                    startScan(scanSide)
                }
                is KycVerificationState.ScanFrontFinished -> {
                    stateFlow.value = KycVerificationState.ScanFrontFinished
                }
                is KycVerificationState.ScanBack -> {
                    scanSide = ScanSide.BACK
                    startScan(scanSide)
                }
                is KycVerificationState.ScanBackFinished -> {
                    stateFlow.value = KycVerificationState.ScanBackFinished
                }
                is KycVerificationState.ScanFace -> {
                    scanSide = ScanSide.FACE
                    startScan(scanSide)
                }
                is KycVerificationState.Finished -> {
                    // Destroying the presenter before finishing the controller leaves no scan view
                    // open while the SDK completes.
                    scanPresenter?.destroy()
                    scanPresenter = null
                    sdkController?.finish()
                }
            }
        }
    }

    /**
     * Replays the step before the current side: FRONT asks the UI through scanEvents, while BACK
     * and FACE set the state that follows the previous side's scan.
     */
    suspend fun emitScanSide() {
        when (scanSide) {
            ScanSide.FRONT ->
                scanFrontEvents.emit(Unit)
            // For BACK this writes ScanFrontFinished, and for FACE ScanBackFinished; if stateFlow
            // already holds that value, the StateFlow emits nothing new.
            ScanSide.BACK ->
                stateFlow.value = KycVerificationState.ScanFrontFinished
            ScanSide.FACE ->
                stateFlow.value = KycVerificationState.ScanBackFinished
        }
    }

    /**
     * Maps UI actions onto the SDK: START replays the current step, CONTINUE confirms the scanned
     * part and shows loading, and RETRY refreshes the help text and rescans.
     */
    suspend fun handleAction(action: KycVerificationAction) {
        when (action) {
            KycVerificationAction.START -> {
                emitScanSide()
            }
            KycVerificationAction.CONTINUE -> {
                // Nothing happens if no presenter exists, but uiState is still set to Loading.
                scanPresenter?.confirmScan()
                uiStateFlow.value = KycVerificationUiState.Loading
            }
            KycVerificationAction.RETRY -> {
                // Retry is published before retryScan() so the screen can switch before the
                // presenter restarts.
                uiStateFlow.value = KycVerificationUiState.Retry
                helpTextView.text = scanPresenter?.helpText
                scanPresenter?.retryScan()
            }
        }
    }
}
