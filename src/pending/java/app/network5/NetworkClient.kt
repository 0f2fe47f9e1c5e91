/*
 * Sends NetworkRequest2 objects through OkHttp and reports each outcome as a NetworkResponse
 * through an optional callback. send checks the URL, builds an OkHttp Request with buildRequest,
 * derives a per-call client that carries the request's timeout, and enqueues the call.
 * buildRequest picks the media type from the format, attaches a body only for non-GET methods, and
 * adds custom headers followed by the DataStore defaults. A lazily built base client holds a
 * pass-through interceptor, adds a logging interceptor in debuggable builds, and runs calls on a
 * single-thread dispatcher. ResponseCallback turns transport failures into TIMEOUT or a status
 * message, and turns HTTP responses into results that succeed only for 2xx codes.
 */
package app.network5

import androidx.activity.s_2
import app.lordalin.StringFormatter
import network.NetworkRequest2
import app.network.NetworkRequestFormat
import app.network.NetworkRequestMethod
import network.NetworkResponse
import app.params.DataStore
import app.util.UrlUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import okio.Buffer
import java.io.IOException
import java.io.InterruptedIOException
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NetworkClient(
    isDebuggable: Boolean,
    private val defaultHeaders: DataStore,
) : NetworkClientApi {
    private val client: Lazy<OkHttpClient>

    private val passThrough = PassThroughInterceptor()

    init {
        // The base client is built on the first send, not at construction, so creating a
        // NetworkClient costs no OkHttp setup.
        client = lazy {
            OkHttpClient().newBuilder().apply {
                addInterceptor(passThrough)
                // A single-thread executor means enqueued calls run one after another, and their
                // callbacks run on that same thread.
                dispatcher(Dispatcher(Executors.newSingleThreadExecutor()))
                // Interceptors run in the order they are added, so the pass-through interceptor
                // sees each request before the logging one.
                if (isDebuggable) addInterceptor(LoggingInterceptor())
            }.build()
        }
    }

    override fun send(request: NetworkRequest2, onResponse: ((NetworkResponse) -> Unit)?) {
        val timeout = request.requestTimeoutInterval
        // An invalid URL never reaches OkHttp, and the callback fires synchronously on the
        // caller's thread with INVALID_URL.
        if (!UrlUtils.isValidUrl(request.url)) {
            onResponse?.let {
                it(
                    NetworkResponse(
                        errorCode = NetworkResponse.Companion.ErrorCode.INVALID_URL
                    )
                )
            }
            return
        }
        val httpRequest = buildRequest(request.url, request.method, request.customHeader, request.customData, request.format)

        try {
            // newBuilder shares the base client's interceptors, dispatcher and connection pool,
            // changing only the timeouts. For example, a timeout of 5000 limits the whole call,
            // the connect and each read to 5 s.
            client.value
                .newBuilder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
                .newCall(httpRequest)
                .enqueue(ResponseCallback(onResponse))
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing land here, so this callback also
            // runs on the caller's thread; network failures arrive later through ResponseCallback.
            s_2.A(this, e)
            onResponse?.let {
                it(
                    NetworkResponse(
                        statusMessage = e.message
                    )
                )
            }
        }
    }

    class PassThroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            return chain.proceed(request)
        }
    }

    class LoggingInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val identifier = UUID.randomUUID().toString()

            // Request
            val req = chain.request()
            // The body is copied into a separate buffer to log it. A missing body yields an empty
            // string, and an IOException is swallowed so logging never blocks the request.
            val body = try {
                val buffer = Buffer()
                req.body?.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                ""
            }

            s_2.B(
                req,
                identifier,
                req.url.toString(),
                req.method,
                req.headers.toMap(),
                body,
                Request::class.java.simpleName
            )

            // Execute the request
            val res = chain.proceed(req)
            s_2.C(
                this,
                identifier,
                res.request.url.toString(),
                res.code,
                res.message,
                res.headers.toMap(),
                Response::class.java.simpleName
            )

            return res
        }
    }

    class ResponseCallback(
        private val callback: ((NetworkResponse) -> Unit)?,
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            s_2.A(this, e)
            // OkHttp signals a call timeout as an InterruptedIOException, so a timeout maps to
            // TIMEOUT with no status message, while other failures carry only the exception
            // message.
            if (e is InterruptedIOException || (e as Any) is TimeoutException) {
                callback?.let {
                    it(
                        NetworkResponse(
                            errorCode = NetworkResponse.Companion.ErrorCode.TIMEOUT
                        )
                    )
                }
            } else {
                callback?.let {
                    it(
                        NetworkResponse(
                            statusMessage = e.message
                        )
                    )
                }
            }
        }

        override fun onResponse(call: Call, response: Response) {
            callback?.let {
                it(
                    NetworkResponse(
                        success = response.code in 200..299,
                        payload = response.body?.string(),
                        statusCode = response.code,
                        statusMessage = response.message
                    )
                )
            }
            // string() has already consumed the body when a callback exists, and closing releases
            // the connection even when the callback is null.
            response.close()
        }
    }

    private fun buildRequest(
        url: String,
        method: NetworkRequestMethod,
        headers: Map<String, String>?,
        params: Any?,
        format: NetworkRequestFormat
    ): Request {
        // The format sets only the Content-Type; for GET there is no body, so the format has no
        // effect.
        val parsedRequestType = when (format) {
            NetworkRequestFormat.JSON -> "application/json"
            NetworkRequestFormat.FORM -> "application/x-www-form-urlencoded"
            NetworkRequestFormat.TEXT -> "text/plain"
        }.toMediaType()

        val paramStr = params?.toString()

        val body = when (method) {
            NetworkRequestMethod.GET -> null
            else -> {
                // OkHttp rejects methods such as POST without a body, so null params fall back to
                // an empty body. A non-null value is sent as its toString().
                paramStr?.toRequestBody(parsedRequestType) ?: EMPTY_REQUEST
            }
        }

        return Request.Builder().apply {
            url(url)
            method(StringFormatter.methodName(method), body)

            // Add headers
            headers?.let { map ->
                for ((key, value) in map) {
                    // addHeader appends rather than replaces, so a key present in both maps is
                    // sent twice, with the custom value first.
                    addHeader(key, value)
                }
            }

            // Defaults are read from the DataStore on every request, so changes to it apply to the
            // next send.
            val defaults = defaultHeaders.getStringData()
            for ((key, value) in defaults) {
                addHeader(key, value)
            }
        }.build()
    }
}
