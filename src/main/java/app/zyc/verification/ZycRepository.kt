/*
 * Runs an identity check in two stages: an ID-card scan with the document reader SDK, then a face
 * liveness session with the face SDK. Both SDKs are set up from a configuration fetched through
 * zycApi. Each image or payload is uploaded in two steps: first a signed URL and file name are
 * requested, then the content is written to that URL, and the returned key is kept in imageUrls.
 * SDK callbacks arrive on listener objects and lambdas, which relaunch work on a main-dispatcher
 * scope and report through scanEvents and boolean state flows. bindDocumentReaderView starts the
 * first stage and bindFaceLivenessView the second; liveness completion reads the front and back
 * keys that the document stage stored.
 */
package app.zyc.verification

import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.MDROutput
import com.fenvabex.mdr.data.model.MDRLicenseConfig
import com.fenvabex.mdr.enums.DocumentType
import com.fenvabex.mdr.enums.FeedbackStatus
import com.fenvabex.mdr.handler.DocumentReaderCompletionHandler
import com.fenvabex.mdr.handler.DocumentScanStateListener
import com.fenvabex.mdr.scanner.MDRScannerView
import com.fenvabex.mfl.face.MFLView
import com.fenvabex.mfl.face.Result as FaceResult
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.bestface.Portrait
import com.fenvabex.mfl.face.liveness.LivenessCheck
import com.fenvabex.mfl.face.liveness.LivenessCheckProcess
import com.fenvabex.mfl.face.model.EFRSDKConfigurationData
import com.fenvabex.mfl.face.model.EFRSDKResponseData
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.model.ProcessStatus
import com.fenvabex.mfl.face.model.SecretKey
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.zyc.exceptions.KycRemoteException
import com.solsario.app.features.zyc.exceptions.KycScanningException
import com.solsario.app.features.zyc.models.ZycConfiguration
import com.solsario.app.features.zyc.models.ZycSecretKey
import logging.TaggedLogger
import app.graphql3.ZycConfiguration2
import cloudstorage.repository.FileUploadRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URL
import java.util.ArrayList
import java.util.UUID
import zyc.ZycApi
import uy.ImageUrls
import uy.UploadedUrl
import com.solsario.app.zyc.events.LivenessReadyEvent
import com.solsario.app.zyc.events.ScanCompletedEvent
import com.solsario.app.zyc.events.ScanFailedEvent
import com.solsario.app.zyc.events.ScanSideEvent
import app.lifecycle.LifecycleTracker
import kotlin.coroutines.resume

class ZycRepository(
    internal val zycApi: ZycApi,
    private val fileUploadRepository: FileUploadRepository,
    mainDispatcher: CoroutineDispatcher,
) {
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("ZycRepository")
    /**
     * The SupervisorJob keeps one launched coroutine that throws from cancelling the other
     * callback coroutines sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
    /**
     * Starts at FRONT; onStateChange then sets it from the page number the scanner reports.
     */
    private val scanTypeState = MutableStateFlow(ScanType.FRONT)
    /**
     * Built with no replay and no extra buffer, so emit suspends until every current collector
     * takes the event, and an event emitted while nothing collects is lost.
     */
    internal val scanEvents = MutableSharedFlow<Any>()
    internal val isUploading = MutableStateFlow(false)
    /**
     * Goes false on each scanner state change, true when a scan completes, and false again once
     * the back image is uploaded.
     */
    internal val captureEnabled = MutableStateFlow(true)
    internal val isVerifying = MutableStateFlow(false)
    /**
     * Holds the loop launched on each scanner state change, so the previous loop can be cancelled
     * before a new one starts.
     */
    private var scanJob: Job? = null
    /**
     * Collects uploaded file keys: front and back come from the document stage, and liveness comes
     * from the execution handler.
     */
    private val imageUrls = ImageUrls()

    val scanType: StateFlow<ScanType> = scanTypeState.asStateFlow()
    val events: SharedFlow<Any> = scanEvents.asSharedFlow()
    val uploadingState: StateFlow<Boolean> = isUploading.asStateFlow()
    val verifyingState: StateFlow<Boolean> = isVerifying.asStateFlow()
    val captureEnabledState: StateFlow<Boolean> = captureEnabled.asStateFlow()

    /**
     * Receives the portraits taken from bestFaceResult through the wrapper set in
     * startLivenessProcess, and uses only the first portrait.
     */
    private val livenessCompletionHandler: (FaceResult, List<Portrait>?) -> Unit = { result, portraits ->
        scope.launch {
            val bestFaceResult = result.bestFaceResult
            // Any status other than PASSED fails, and so does a null bestFaceResult, because its
            // status compares as null; PASSED with an empty or null portrait list also fails.
            if (bestFaceResult?.status != ProcessStatus.PASSED || portraits.isNullOrEmpty()) {
                if (bestFaceResult?.status == ProcessStatus.STOPPED) {
                    scanEvents.emit(ScanFailedEvent())
                    return@launch
                }
                scanEvents.emit(ScanFailedEvent())
                return@launch
            }

            logger.debug { "EFR scanning completed" }
            // A failed thumbnail upload is tolerated: getOrNull gives null, and the verification
            // then receives a null thumbnail key.
            val thumbnail = portraits[0].thumbnail
            val uploadedThumbnail = generateSignedUrlAndUpload(
                size = thumbnail.toByteArray().size,
                content = thumbnail,
            ).getOrNull()

            val image = portraits[0].image
            generateSignedUrlAndUpload(
                size = image.toByteArray().size,
                content = image,
            ).onSuccess { uploadedImage ->
                val requestId = UUID.randomUUID().toString()
                // Keys are read here, before the launch, so the verification uses the values
                // present at this moment.
                val frontKey = imageUrls.front
                val backKey = imageUrls.back
                val thumbnailKey = uploadedThumbnail?.key
                val imageHash = portraits[0].imageHash
                // Runs in its own coroutine on the same scope, so this handler finishes without
                // waiting for the submission.
                scope.launch {
                    submitVerification(
                        frontKey,
                        backKey,
                        uploadedImage.key,
                        thumbnailKey,
                        imageHash,
                        requestId,
                    )
                }
            }.onFailure { error ->
                logger.error(error) { "Portrait image upload failed" }
                scanEvents.emit(ScanFailedEvent())
            }
        }
    }

    /**
     * A failed upload of the raw liveness data and a failed server check both report
     * ScanFailedEvent.
     */
    private val livenessExecutionHandler: (String) -> Unit = { data ->
        scope.launch {
            val uploadedData = generateSignedUrlAndUpload(
                size = data.toByteArray().size,
                content = data,
            ).getOrElse { error ->
                logger.error(error) { "Liveness data upload failed" }
                scanEvents.emit(ScanFailedEvent())
                return@launch
            }
            // Kept before the server check runs, so the key stays recorded even if that check
            // fails.
            imageUrls.liveness = uploadedData.key

            // Sends the uploaded key for a server check and passes the server's answer back into
            // the face SDK.
            sendLivenessFeedback(uploadedData.key).onFailure {
                scanEvents.emit(ScanFailedEvent())
            }
        }
    }

    private val livenessFeedbackHandler: (Feedback) -> Unit = { feedback ->
        scope.launch {
            // Feedback without a liveness check state is ignored.
            val livenessCheckState = feedback.livenessCheckState ?: return@launch
            when (livenessCheckState.status) {
                // PENDING tells the SDK to proceed; PROCESSING announces readiness to collectors;
                // every other status is only logged.
                ProcessStatus.PENDING -> SDK.getInstance().liveness.go()

                ProcessStatus.PROCESSING -> scanEvents.emit(LivenessReadyEvent)

                else -> logger.debug { "Process status :${livenessCheckState.status}" }
            }
        }
    }

    /**
     * Wraps the server's result string in EFRSDKResponseData with the fixed value 200 and hands it
     * to the SDK. An exception thrown by execute becomes a failed Result through mapCatching.
     */
    private suspend fun sendLivenessFeedback(livenessCheckRawData: String): Result<Unit> =
        getEfrLivenessCheck(livenessCheckRawData).mapCatching { livenessCheckRawDataEfr ->
            val livenessCheck = EFRSDKResponseData(livenessCheckRawDataEfr, 200)
            SDK.getInstance().executionFeedback.execute(livenessCheck)
        }

    /**
     * Of its three callbacks, only onStateChange acts; the first two have empty bodies.
     */
    private val scanStateListener = object : DocumentScanStateListener {
        override fun feedbackMessage(mdrFeedback: String) {

        }

        override fun onImageCaptured(
            bitmap: Bitmap,
            documentSide: DocumentType,
            page: Int
        ) {

        }

        override fun onStateChange(documentSide: DocumentType, page: Int) {
            captureEnabled.value = false
            isVerifying.value = false
            // Page 1 maps to FRONT and every other value to BACK, so page 2, and also page 0,
            // gives BACK.
            scanTypeState.value =
                if (page == 1)
                    ScanType.FRONT
                else ScanType.BACK

            // The old loop is cancelled before its replacement starts, so at most one loop runs at
            // a time.
            scanJob?.cancel()
            scanJob = scope.launch {
                scanEventsLoop()
            }

            // Resumes the scanner only after the state flows and the loop are updated.
            DocumentReaderSDK.go()
        }
    }

    private val completionHandler = object : DocumentReaderCompletionHandler {
        override fun onCompleted(
            action: FeedbackStatus,
            output: MDROutput?,
            message: String,
        ) {
            // TIMEOUT, ERROR and CANCEL report the SDK's message through a ScanSideEvent; COMPLETE
            // re-enables capture and uploads the images; any other status does nothing.
            when (action) {
                FeedbackStatus.TIMEOUT,
                FeedbackStatus.ERROR,
                FeedbackStatus.CANCEL -> scope.launch {
                    logger.debug { "An issue occurred with document scan: $message" }
                    scanEvents.emit(ScanSideEvent(message))
                }

                FeedbackStatus.COMPLETE -> scope.launch {
                    captureEnabled.value = true
                    uploadDocumentImages(output)
                }

                else -> Unit
            }

            // Runs right after the coroutines are launched, not after their work finishes, and
            // runs for every status.
            DocumentReaderSDK.closeDocumentReader()
        }
    }

    private suspend fun scanEventsLoop() {

    }

    private suspend fun submitVerification(
        frontKey: String,
        backKey: String,
        imageKey: String,
        thumbnailKey: String?,
        imageHash: String,
        requestId: String,
    ) {

    }

    private suspend fun uploadDocumentImages(output: MDROutput?) {
        // A missing output is reported with a default ScanSideEvent and nothing is uploaded.
        if (output == null) {
            logger.error(KycScanningException()) { "Document reader returned no output" }
            scanEvents.emit(ScanSideEvent())
            return
        }

        val image1Bytes = output.imageFront.toByteArray()

        val firstDocumentDataSize = image1Bytes.size
        val uploadedDocumentFront = generateSignedUrlAndUpload(
            size = firstDocumentDataSize,
            content = output.imageFront,
        )

        // A failed front upload emits a ScanSideEvent with the default message, and the back is not
        // uploaded.
        uploadedDocumentFront.onSuccess {
            imageUrls.front = it.key
        }.onFailure { error ->
            logger.error(error) { "Document front image upload failed" }
            scanEvents.emit(ScanSideEvent())
            // Because onFailure is inline, this return exits uploadDocumentImages itself, not just
            // the lambda.
            return
        }

        // With no back image the method returns silently: the front key stays recorded, capture
        // stays enabled and no ScanCompletedEvent is sent.
        val imageBack = output.imageBack ?: return
        val secondDocumentDataSize = imageBack.toByteArray().size
        generateSignedUrlAndUpload(
            size = secondDocumentDataSize,
            content = imageBack,
        ).onSuccess { uploadedUrl ->
            captureEnabled.value = false
            imageUrls.back = uploadedUrl.key
            // ScanCompletedEvent is sent only after both the front and back uploads have
            // succeeded.
            scanEvents.emit(ScanCompletedEvent)
        }.onFailure { error ->
            logger.error(error) { "Document back image upload failed" }
            scanEvents.emit(ScanSideEvent())
        }
    }

    /**
     * First asks the API for a signed URL sized for the content, then writes the content to it. A
     * failed request or a failed upload yields a failure; on success the caller gets the URL and
     * the key.
     */
    private suspend fun generateSignedUrlAndUpload(
        size: Int,
        content: String,
    ): Result<UploadedUrl> = zycApi.zycGenerateSignedUrl(size)
        .map {
            UploadedUrl(
                url = URL(it.generateInternalSignedUrl.signedUrl),
                key = it.generateInternalSignedUrl.fileName,
            )
        }
        .mapCatching { uploadedUrl ->
            uploadFile(content = content, uploadedUrl = uploadedUrl, length = size)
                .getOrThrow()
            // Returning the URL object rather than Unit is what gives callers the storage key.
            uploadedUrl
        }

    /**
     * A parse failure is rethrown inside mapCatching, so the network result and the parse result
     * collapse into one Result.
     */
    private suspend fun getEfrConfiguration(): Result<ZycConfiguration> = zycApi
        .zycConfiguration()
        .mapCatching { it.parseZycConfiguration().getOrThrow() }

    private suspend fun getEfrLivenessCheck(livenessCheckRawData: String): Result<String> =
        zycApi
            .zycLivenessCheck(livenessCheckRawData)
            .map { it.zycLivenessCheck?.data.orEmpty() }

    /**
     * Builds the SDK configuration from the fetched data and secret key, then suspends until
     * initialize calls back. It resumes with the singleton whatever argument the callback passes.
     */
    private suspend fun initializeFaceLivenessSdk(
        activity: Activity,
        configuration: ZycConfiguration
    ): SDK = suspendCancellableCoroutine { continuation ->
        val configurationEfr = EFRSDKConfigurationData()
        val configurationData = EFRSDKResponseData(configuration.configurationData, 200)
        val sdk = SDK.getInstance()
        configurationEfr.configuration = configurationData
        configurationEfr.secretKey =
            SecretKey(
                configuration.secretKey.code,
                configuration.secretKey.value,
                configuration.secretKey.expiry
            )
        // Debug mode is switched off before initialize is called.
        SDK.getInstance().enableDebug = false
        SDK.getInstance().initialize(
            activity,
            configurationEfr
        ) { _ ->
            continuation.resume(sdk)
        }
    }

    private suspend fun startLivenessProcess() {
        // Each available check becomes one entry with the same two byte values, so the list is as
        // long as the available set. Unknown codes fall back to CLOSE_EYES_AND_OPEN; for example
        // [SMILE, unknown] gives [SMILE, CLOSE_EYES_AND_OPEN], which can repeat an entry.
        val supportedLivenessChecks =
            SDK.getInstance().liveness.getAvailableLivenessChecks()
        val lst: MutableList<LivenessCheckProcess> = ArrayList()
        for (livenessCheck in supportedLivenessChecks) {
            when (livenessCheck.code) {
                LivenessCheck.CLOSE_EYES_AND_OPEN -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.CLOSE_EYES_AND_OPEN,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.SMILE -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.SMILE,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.RAISE_HEAD_UP -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.RAISE_HEAD_UP,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.LOWER_HEAD_DOWN -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.LOWER_HEAD_DOWN,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.TURN_HEAD_TO_LEFT -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.TURN_HEAD_TO_LEFT,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.TURN_HEAD_TO_RIGHT -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.TURN_HEAD_TO_RIGHT,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.ZOOM_IN -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.ZOOM_IN,
                        60.toByte(),
                        1.toByte()
                    )
                )

                LivenessCheck.ZOOM_OUT -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.ZOOM_OUT,
                        60.toByte(),
                        1.toByte()
                    )
                )

                else -> lst.add(
                    LivenessCheckProcess(
                        LivenessCheck.CLOSE_EYES_AND_OPEN,
                        60.toByte(),
                        1.toByte()
                    )
                )
            }
        }

        // If this throws, the failure is logged and reported, and the method then goes on to start
        // the process anyway.
        try {
            SDK.getInstance().liveness.setLivenessChecks(lst.toTypedArray())
        } catch (ex: Exception) {
            logger.error(ex) { "Error while setting liveness checks" }
            scanEvents.emit(ScanFailedEvent(""))
        }

        // The completion handler receives the portraits from bestFaceResult, or null when there is
        // no best-face result.
        SDK.getInstance().startProcess(
            { result -> livenessCompletionHandler(result, result.bestFaceResult?.portraits) },
            livenessFeedbackHandler
        )

        // The execution handler is attached after startProcess returns.
        SDK.getInstance()
            .executionFeedback.setHandler(livenessExecutionHandler)
    }

    private suspend fun uploadFile(
        content: String,
        uploadedUrl: UploadedUrl,
        length: Int
    ): Result<Unit> = fileUploadRepository.uploadEfrFile(
        text = content,
        uploadUrl = uploadedUrl.url,
        length = length,
    )

    /**
     * Needs a current activity and the remote configuration. It suspends until the document
     * reader's init callback fires, then attaches the view, applies a timeout of 60L with logging
     * off, and opens an ID-card scan. Any failure along the way is reported as a ScanSideEvent
     * with an empty message.
     */
    suspend fun bindDocumentReaderView(
        scannerView: MDRScannerView,
    ) {
        LifecycleTracker.currentActivity.mapCatching { activity ->
            val configuration = getEfrConfiguration().getOrThrow()
            val mdrConfiguration = MDRLicenseConfig(configuration.configurationData)

            val instance = suspendCancellableCoroutine<DocumentReaderSDK> { continuation ->
                DocumentReaderSDK.initializeDocumentReader(
                    activity,
                    mdrConfiguration
                ) { _, responseData ->
                    logger.debug { "DocumentReaderSDK initialized: $responseData" }
                    continuation.resume(DocumentReaderSDK)
                }
            }

            // The scanner view is attached only after initialization has called back.
            instance.setMdrScannerView(scannerView)
            DocumentReaderSDK.setTimeout(60L)
            DocumentReaderSDK.setSDKEnableLogs(false)

            DocumentReaderSDK.showDocumentReader(
                activity,
                DocumentType.ID_CARD,
                scanStateListener = scanStateListener,
                completionHandler = completionHandler
            )
        }.onFailure { error ->
            logger.error(error) { "Error while getting activity for document reader SDK: ${error.message}" }
            scanEvents.emit(ScanSideEvent(message = ""))
        }
    }

    /**
     * Emits LivenessReadyEvent before any SDK work begins. It then fetches the configuration,
     * initializes the face SDK, attaches the view and starts the liveness process, reporting any
     * failure as a ScanSideEvent with an empty message.
     */
    suspend fun bindFaceLivenessView(view: MFLView) {
        scanEvents.emit(LivenessReadyEvent)

        LifecycleTracker.currentActivity.mapCatching { activity ->
            val configuration = getEfrConfiguration().getOrThrow()

            val sdk = initializeFaceLivenessSdk(activity, configuration)
            sdk.setMflView(view)
            startLivenessProcess()
        }.onFailure { error ->
            logger.error(error) { "Error while getting activity for face liveness SDK: ${error.message}" }
            scanEvents.emit(ScanSideEvent(message = ""))
        }
    }
}

/**
 * Any exception while Base64-decoding the secret value, such as malformed input, yields a
 * KycRemoteException failure. A null code becomes 0, and a null expiry or configuration data is
 * passed on unchanged.
 */
private fun ZycConfiguration2.Data.parseZycConfiguration(): Result<ZycConfiguration> {
    val configurationData =
        zycConfiguration?.configuration?.data

    val secretKey = zycConfiguration?.secretKey

    val secretKeyEfr = runCatching { Base64.decode(secretKey?.value, Base64.NO_WRAP) }
        .getOrNull() ?: return Result.failure(KycRemoteException())

    return Result.success(
        ZycConfiguration(
            secretKey = ZycSecretKey(
                code = secretKey?.code?.toLong() ?: 0L,
                value = secretKeyEfr,
                expiry = secretKey?.expiry
            ),
            configurationData = configurationData
        )
    )
}
