/*
 * Declares the Retrofit endpoints for the forensics backend and a factory that wires them to an
 * OkHttp client. create gathers device and package details and builds the client with
 * DeviceHeadersInterceptor, 90-second timeouts and the given authenticator. It then builds
 * Retrofit with the converter factory shown and returns the generated implementation. The
 * interceptor calls isSameAuthorizeUrl to decide whether to mask a response body.
 */
package app.network

import android.os.Build
import com.calnevia.live.api.model.AddFolderResponse
import com.calnevia.live.api.model.AuthResponse
import com.calnevia.live.api.model.EventSessionsRequest
import com.calnevia.live.api.model.Media
import com.calnevia.live.api.model.RefreshTokenRequest
import app.support.DeviceInfo
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import sdk.LivenessContextHolder
import java.util.concurrent.TimeUnit

interface ForensicsApi {
    /**
     * Retrofit resolves a path with a leading slash from the host root, dropping any base URL
     * path; the relative path in refreshAuthToken is appended to the base path instead.
     */
    @GET("/api/ab-testings-configs")
    suspend fun getAbTestingConfigs(): qm.n_2

    @POST("api/authorize/refresh")
    @Headers(
        "Content-Type: application/json",
        "Cache-Control: no-cache"
    )
    suspend fun refreshAuthToken(
        @Header("X-Forensic-Access-Token") token: String,
        @Body request: RefreshTokenRequest
    ): AuthResponse

    @POST("/api/event_sessions")
    suspend fun createEventSession(
        @Header("X-Lamb-TraceID") traceId: String,
        @Body request: EventSessionsRequest
    )

    @Multipart
    @POST("/api/folders")
    suspend fun createFolder(
        @Header("X-Lamb-TraceID") traceId: String,
        @Part("payload") payload: RequestBody
    ): AddFolderResponse

    /**
     * This uploads one file part plus a payload part to the folder's media path and parses the
     * reply as a list of Media.
     */
    @Multipart
    @POST("/api/folders/{folder_id}/media")
    suspend fun listFolderMedia(
        @Header("X-Lamb-TraceID") traceId: String,
        @Path("folder_id") folderId: String,
        @Part file: MultipartBody.Part,
        @Part("payload") payload: RequestBody
    ): List<Media>

    object ApiFactory {
        fun create(baseUrl: String, authInterceptor: OzForensicsService.AuthInterceptor): ForensicsApi {
            // Brand is used unless it is empty or "unknown"; otherwise manufacturer is used,
            // falling back to "unknown" if it is also empty. For example, brand "", manufacturer
            // "" and model "X1" give deviceFamily "unknown X1".
            val manufacturer: String =
                (DeviceInfo.brand.takeUnless { it.isEmpty() || it == "unknown" } ?: DeviceInfo.manufacturer)
                    .ifEmpty { "unknown" }
            val deviceFamily = "$manufacturer ${DeviceInfo.model.ifEmpty { "unknown" }}"

            // This throws until LivenessContextHolder holds a context, so create must run after
            // the SDK sets it.
            val context = LivenessContextHolder.context ?: throw RuntimeException("SDK is not initialized.")
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

            // From API 28, longVersionCode includes the high version bits; older releases only
            // have the int versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toString()
            }

            // OkHttp calls the authenticator on 401 replies below the application interceptors, so
            // DeviceHeadersInterceptor logs only the final response.
            val client = OkHttpClient.Builder()
                .addInterceptor(DeviceHeadersInterceptor(deviceFamily, context, packageInfo, versionCode, baseUrl))
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .authenticator(authInterceptor)
                .build()

            // Only DeviceHeadersInterceptor was added with addInterceptor, so this stores 1.
            SendFlowDelegate.interceptorCount = client.interceptors.size

            val retrofit = Retrofit.Builder()
                .baseUrl(server.StandInServers.url(baseUrl))
                .addConverterFactory(y60.a_2(qm.i_2()))
                .client(client)
                .build()

            return retrofit.create(ForensicsApi::class.java)
        }

        fun isSameAuthorizeUrl(baseUrl: String, url: HttpUrl): Boolean {
            // toHttpUrl throws IllegalArgumentException if baseUrl is not a valid http or https
            // URL.
            val urlDecoder = baseUrl.toHttpUrl()

            // This appends api/authorize/ to the base path, so a base path of / gives
            // /api/authorize/ with the trailing slash kept.
            val fullUrl = urlDecoder.newBuilder()
                .addPathSegments("api/authorize/")
                .build()
                .toString()

            return z40.l_2.e0(url.toString(), fullUrl, false)
        }
    }
}
