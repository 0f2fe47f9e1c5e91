/*
 * Talks to the forensics API. uploadMedia creates a folder whose payload carries device info plus
 * the caller's metadata, adds a photo source after each video that has a best shot, then uploads
 * each source in turn through uploadFile. uploadFile sends the bytes as a multipart part together
 * with a tag payload and returns the server's media list, reporting progress through
 * UploadProgress and ProgressRequestBody. Every API call goes through a client built with
 * AuthInterceptor, which answers an auth challenge by reading the shared tokenInfo, refreshing it
 * when it is near expiry, notifying tokenListener and retrying the request once with the access
 * token header.
 */
package app.network

import analytics.LivenessException
import analytics.MissingTokenException
import app.core.UploadState
import app.identity.selfie.OzUploadSource
import app.identity.selfie.SelfieCaptureStep
import app.identity.selfie.OzUploadResult
import app.liveness.toMedia
import app.serialization.GsonProvider
import app.shared.runWithCallback
import app.support.DeviceInfo
import com.calnevia.live.api.model.EventSessionsRequest
import com.calnevia.live.api.model.Media
import com.calnevia.live.api.model.Payload
import com.calnevia.live.api.model.RefreshTokenRequest
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableStateFlow
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.config.LivenessConfig
import liveness.session.LivenessSdk
import liveness.session.TokenListener
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

class OzForensicsService {
    /**
     * A single shared instance marks a request that has already been retried with a token, so
     * AuthInterceptor gives up instead of retrying it again.
     */
    class RequestTag { companion object { val tag = RequestTag() } }
    /**
     * expireDate is in epoch seconds, since it is compared with the clock divided by 1000;
     * expireToken is the refresh token, and while it is null the access token is never refreshed.
     */
    class TokenInfo(val access: String, val expireToken: String?, val expireDate: Long)
    internal val baseUrl: String
    private val api: ForensicsApi
    /**
     * AuthInterceptor reads and replaces this value; when it is null, any auth challenge throws
     * MissingTokenException.
     */
    private var tokenInfo: TokenInfo?
    private val tokenListener: ((OzForensicsService, String, String) -> Unit)?
    constructor(baseUrl: String, accessToken: String) {
        this.baseUrl = baseUrl
        this.api = ForensicsApi.ApiFactory.create(baseUrl, AuthInterceptor())
        // With no refresh token and an expireDate of 0, this access token is used as is for every
        // retry.
        this.tokenInfo = TokenInfo(accessToken, null, 0)
        this.tokenListener = null
    }
    constructor(baseUrl: String, accessToken: String?, expireToken: String?, tokenListener: ((OzForensicsService, String, String) -> Unit)?) {
        this.baseUrl = baseUrl
        this.api = ForensicsApi.ApiFactory.create(baseUrl, AuthInterceptor())
        this.tokenInfo = if (accessToken != null && expireToken != null) {
            // An expireDate of 0 puts the expiry in the past, so the first auth challenge triggers
            // a refresh before any retry.
            TokenInfo(accessToken, expireToken, 0)
        } else {
            null
        }
        this.tokenListener = tokenListener
    }

    /**
     * Uploads run one after another, because the suspend uploadFile runs inside the inline
     * mapIndexedNotNull. Each upload adds the first Media of its response, and a source whose
     * response is empty is left out of the result.
     */
    suspend fun uploadMedia(sources: List<OzUploadSource>, folderMetaData: Map<String, String>?): OzUploadResult {
        if (sources.isEmpty())
            throw LivenessException("List shouldn't be empty")
        var mediaList: List<Media> = emptyList()
        var uploadState: MutableStateFlow<UploadState>? = null

        // Folder creation and the uploads below go through the service returned by
        // LivenessSdk.getService(), not through this instance's own api.
        val service = LivenessSdk.getService()
        val payload = Payload(
            metaData = Payload.MetaData(
                phoneInfo = Payload.MetaData.PhoneInfo(
                    DeviceInfo.manufacturer,
                    DeviceInfo.model,
                    DeviceInfo.osVersion,
                    DeviceInfo.deviceId,
                    "6.3.6.1",
                    DeviceInfo.platform
                )
            )
        )
        val payloadObject = GsonProvider.gson.toJsonTree(payload, Payload::class.java).asJsonObject
        // Merge the caller's folder metadata into the serialized payload
        val metaDataObject = payloadObject.getAsJsonObject("folder:meta_data")
        // Caller keys are added only when the serialized payload has a folder:meta_data object;
        // otherwise folderMetaData is dropped without notice. A key that already exists there is
        // overwritten by addProperty.
        if (metaDataObject != null && folderMetaData != null) {
            for ((key, value) in folderMetaData) {
                metaDataObject.addProperty(key, value)
            }
        }
        val payloadJson = payloadObject.toString()
        val createBody = payloadJson.toRequestBody("multipart/form-data".toMediaType())
        // Each call creates a new folder and passes a fresh random UUID as the first argument.
        val folderId = service.api.createFolder(
            UUID.randomUUID().toString(),
            createBody
        ).folderId

        // When useBestShot is on, a video that has a bestShotPath is followed by a document photo
        // under the same tag; for example, [video A with best shot, photo B] becomes [A, best-shot
        // photo of A, B].
        val arr = mutableListOf<OzUploadSource>()
        sources.forEach {
            if (LivenessConfig.useBestShot) {
                if (it is OzUploadSource.OzVideo) {
                    it.bestShotPath?.let { bestShotPath ->
                        arr += listOf(it, OzUploadSource.OzDocumentPhoto(it.tag, bestShotPath))
                    } ?: run {
                        arr += listOf(it)
                    }
                } else arr += listOf(it)
            } else arr += listOf(it)
        }
        // Skips any source whose file name matches the originalName of an entry in mediaList; that
        // list is appended to the returned result instead.
        val filesToUpload = arr.filter {
            !mediaList.map { uploaded -> uploaded.originalName }.contains(it.getFile().name)
        }

        return OzUploadResult(
            folderId,
            filesToUpload.mapIndexedNotNull { index, media ->
                uploadState?.let { uploadState: MutableStateFlow<UploadState> ->
                    uploadState.value = UploadState.Processing(
                        media = media.toMedia(),
                        index = index,
                        total = sources.size,
                        percent = null
                    )
                }
                val isVideo = media is OzUploadSource.OzVideo
                // The form name is the type prefix followed by the current millisecond clock.
                // media.tag!! throws if a source has no tag, which stops the whole upload after
                // the folder already exists.
                LivenessSdk.getService().uploadFile(
                    isVideo = isVideo,
                    bytes = media.getFile().readBytes(),
                    formName = when (media) {
                        is OzUploadSource.OzDocumentPhoto -> "photo_"
                        is OzUploadSource.OzVideo -> "video_"
                    } + System.currentTimeMillis().toString(),
                    fileName = media.getFile().name,
                    folderId = folderId,
                    selfieStep = media.tag!!,
                    tags = media.additionalTags,
                    progress = UploadProgress(uploadState, media, index, sources)
                ).getOrNull(0)
            } + mediaList
        )
    }

    suspend fun uploadFile(
        isVideo: Boolean,
        bytes: ByteArray,
        formName: String,
        fileName: String,
        folderId: String,
        selfieStep: SelfieCaptureStep,
        tags: List<String>?,
        progress: UploadProgress
    ): List<Media> {
        // The listener is the UploadProgress built by uploadMedia, which carries the flow, source
        // and index that ProgressRequestBody publishes to.
        val requestFile = ProgressRequestBody(bytes, "multipart/form-data".toMediaType(), progress)
        val body = MultipartBody.Part.createFormData(
            formName, fileName, requestFile
        )
        // Whole kilobytes by integer division, so 1500 bytes logs as 1 KB; the value is used only
        // for the log line.
        val total = bytes.size / 1024

        LogManager.logMessage("OzLivenessSDK", "Try upload ${selfieStep.value}")

        LogManager.logMessage("OzLivenessSDK", "Size: $total KB")

        val payload = Payload(
            metaData = Payload.MetaData(
                phoneInfo = Payload.MetaData.PhoneInfo(
                    DeviceInfo.manufacturer,
                    DeviceInfo.model,
                    DeviceInfo.osVersion,
                    DeviceInfo.deviceId,
                    "6.3.6.1",
                    DeviceInfo.platform
                )
            ),
            media = mapOf(
                formName to if (isVideo) {
                    // Videos get the fixed tags video_selfie and orientation_portrait around the
                    // step value, while photos get only the step value; extra tags follow in both
                    // cases. The map key is the same formName used for the file part.
                    listOf("video_selfie", selfieStep.value, "orientation_portrait") + (tags ?: emptyList())
                } else {
                    listOf(selfieStep.value) + (tags ?: emptyList())
                }
            )
        )
        val createBody = GsonProvider.gson.toJson(payload)
            .toRequestBody("multipart/form-data".toMediaType())

        // Sends the file part and the tag payload together to the folder, with a fresh UUID for
        // each call.
        val mediaList = api.listFolderMedia(
            UUID.randomUUID().toString(),
            folderId,
            body,
            createBody
        )

        LogManager.logMessage("OzLivenessSDK", "Successful upload. Folder id: $folderId")
        LogManager.logMessage("OzLivenessSDK", "Successful upload. Media id: ${mediaList.firstOrNull()?.mediaId}")

        return mediaList
    }

    suspend fun uploadEvents(events: List<LivenessLogEvent>) {
        // All events go out in one request, and each call uses a new random UUID.
        api.createEventSession(UUID.randomUUID().toString(), EventSessionsRequest(events))
    }

    suspend fun getABTestingConfiguration() = api.getAbTestingConfigs()

    /**
     * OkHttp calls authenticate after an authentication challenge. Returning null hands the failed
     * response back to the caller, and returning a request retries the call with it.
     */
    inner class AuthInterceptor : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            val url = response.request.url
            val isTokenFree = ForensicsApi.ApiFactory.isSameAuthorizeUrl(baseUrl, url) ||
                url.toString().contains("/api/ab-testings-configs")
            // Authorize and A/B config requests never get a token. A request that already carries
            // RequestTag has been retried once, so a second challenge ends here instead of
            // looping.
            if (isTokenFree || response.request.tag(RequestTag::class.java) != null) {
                return null
            }
            var request: Request? = null
            // Blocks the OkHttp thread until the callback has either built the retry request or
            // reported an error. On error, request stays null and no retry happens.
            val latch = CountDownLatch(1)
            val callback = object : TokenListener<String> {
                override fun onSuccess(result: String) {
                    request = response.request.newBuilder().apply {
                        header("X-Forensic-Access-Token", result)
                        tag(RequestTag::class.java, RequestTag.tag)
                    }.build()
                    latch.countDown()
                }

                override fun onError(exception: LivenessException) {
                    latch.countDown()
                }
            }
            // A service built without both tokens fails here on the first challenge.
            val currentTokenInfo = tokenInfo ?: throw MissingTokenException()
            // Refresh the token when it expires within 5000 seconds
            val job = if (currentTokenInfo.expireToken != null &&
                currentTokenInfo.expireDate - System.currentTimeMillis() / 1000 < 5000L
            ) {
                // The refresh block and the callback are handed to runWithCallback. Its returned
                // job is kept so the refresh can be cancelled if the wait fails.
                runWithCallback({
                    val authResponse = api.refreshAuthToken(
                        currentTokenInfo.access,
                        RefreshTokenRequest(currentTokenInfo.expireToken)
                    )
                    val accessToken = authResponse.accessToken
                    val expireToken = authResponse.expireToken
                    val expireDate = authResponse.expireDate?.toLong()
                    // A response missing any of the three fields counts as a failure, and
                    // tokenInfo stays unchanged.
                    if (accessToken == null || expireToken == null || expireDate == null)
                        throw LivenessException("No token received")
                    // The new state is stored before the listener runs, so later challenges see
                    // the refreshed token and expiry.
                    tokenInfo = TokenInfo(accessToken, expireToken, expireDate)
                    tokenListener?.invoke(
                        this@OzForensicsService,
                        accessToken,
                        expireToken
                    )
                    accessToken
                },
                    callback
                )
            } else {
                // This is called synchronously, so the latch is already released and await returns
                // at once.
                callback.onSuccess(currentTokenInfo.access)
                null
            }
            try {
                latch.await()
            } catch (e: Throwable) {
                // If the wait fails, for example through interruption, the pending refresh is
                // cancelled and the error leaves authenticate.
                job?.cancel()
                throw e
            }
            return request
        }
    }
}
