/*
 * Adds fixed device, app and SDK headers to every outgoing request, then logs the call through
 * LogManager. It logs one "request" event before sending. Afterwards it logs a "response" event,
 * an error for a non-2xx reply, or an error for a thrown exception. runCatching captures the
 * network result so logging runs on both paths, and getOrThrow then returns the original response
 * or rethrows the original throwable. Session ids are read once, so the request and its outcome
 * share them; the trace id comes from the request's own header, which ForensicsApi methods set per
 * call.
 */
package app.network

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.session.LivenessSdk
import okhttp3.Interceptor
import okhttp3.Response
import tracking.SessionIds
import java.util.UUID

class DeviceHeadersInterceptor(
    private val deviceFamily: String,
    private val context: Context,
    private val packageInfo: PackageInfo,
    private val versionCode: String,
    private val baseUrl: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()

        // header() replaces any value already set under the same name, so these values override
        // any per-call header with that name.
        newRequestBuilder.header("X-Lamb-Device-Platform", "android")
        newRequestBuilder.header("X-Lamb-Device-OS-Version", Build.VERSION.RELEASE)
        newRequestBuilder.header("X-Lamb-Device-Family", deviceFamily)
        newRequestBuilder.header("X-Lamb-Device-Locale", context.resources.configuration.locale.language)
        newRequestBuilder.header("X-Lamb-App-Identifier", context.packageName)
        newRequestBuilder.header("X-Lamb-App-Version", packageInfo.versionName.orEmpty())
        newRequestBuilder.header("X-Lamb-App-Build", versionCode)
        newRequestBuilder.header("X-Lamb-OZSDK-Version", "6.3.6.1")
        newRequestBuilder.header("X-Forensic-SDK-Version", "6.3.6.1")
        newRequestBuilder.header("X-Forensic-SDK-Build", "6030601")
        newRequestBuilder.header("X-Forensic-SDK-Bundle-ID", context.packageName)

        val modifiedRequest = newRequestBuilder.build()
        // Response bodies of the authorize endpoints are kept out of the log
        val authorizationApi =
            ForensicsApi.ApiFactory.isSameAuthorizeUrl(
                baseUrl,
                url = modifiedRequest.url
            )

        // These are captured before proceeding so the request event and every outcome event carry
        // the same ids.
        val scenarioSessionId = SessionIds.scenarioSessionId
        val actionSessionId = SessionIds.actionSessionId
        // This is null for endpoints that declare no X-Lamb-TraceID header, such as
        // getAbTestingConfigs and refreshAuthToken.
        val traceId = modifiedRequest.header("X-Lamb-TraceID")
        // This local shadows the Context property; from here on, context means the event context,
        // not the Android one.
        val context = LivenessLogEvent.EventContext(
            url = modifiedRequest.url.host,
            method = modifiedRequest.method,
            requestId = traceId
        )

        LogManager.enqueue(
            LivenessLogEvent(
                id = UUID.randomUUID().toString(),
                sessionId = LivenessSdk.sessionId,
                scenarioSessionId = scenarioSessionId,
                actionSessionId = actionSessionId,
                timemark = System.currentTimeMillis(),
                event = "request",
                context = context
            )
        )

        // Catching here lets failures be logged before getOrThrow at the end rethrows them
        // unchanged.
        val requestResult: Result<Response> = runCatching {
            chain.proceed(modifiedRequest)
        }

        // peekBody copies at most PEEK_BYTES without consuming the stream, so the converter still
        // reads the full body; a 5000-byte body is logged cut at 2048 bytes.
        requestResult.onSuccess { response ->
            val peekBody = response.peekBody(PEEK_BYTES).string()

            if (response.isSuccessful) {
                LogManager.enqueue(
                    LivenessLogEvent(
                        id = UUID.randomUUID().toString(),
                        sessionId = LivenessSdk.sessionId,
                        scenarioSessionId = scenarioSessionId,
                        actionSessionId = actionSessionId,
                        timemark = System.currentTimeMillis(),
                        event = "response",
                        context = LivenessLogEvent.EventContext(
                            requestId = traceId,
                            response = if (authorizationApi) "<<confidential data deleted>>" else peekBody
                        )
                    )
                )
            } else {
                // A non-2xx reply is logged twice: as an error event with the trace id and status
                // code, and as a plain "server" message with the full URL.
                LogManager.logError(
                    message = peekBody,
                    LivenessLogEvent.EventContext.ErrorContext(traceId, response.code),
                    scenarioSessionId = scenarioSessionId,
                    actionSessionId = actionSessionId
                )

                LogManager.logMessage(
                    tag = "server",
                    message = "request ${modifiedRequest.url} returned error: $peekBody"
                )
            }
        }

        // No response exists on this path, so the status code is null, and a throwable with no
        // message is logged as an empty string.
        requestResult.onFailure { throwable ->
            LogManager.logError(
                message = throwable.message.orEmpty(),
                LivenessLogEvent.EventContext.ErrorContext(traceId, null),
                scenarioSessionId = scenarioSessionId,
                actionSessionId = actionSessionId
            )

            LogManager.logMessage(
                tag = "server",
                message = "request ${modifiedRequest.url} failed with error: ${throwable.message}"
            )
        }

        // Returns the response, or rethrows the throwable caught by runCatching so OkHttp and
        // Retrofit see the original failure.
        return requestResult.getOrThrow()
    }

    companion object {
        /**
         * This is the upper bound on body bytes copied into the log for each response.
         */
        private const val PEEK_BYTES: Long = 2048L
    }
}
