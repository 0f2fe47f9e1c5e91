/*
 * Gets signed upload and content URLs through a GraphQL mutation, then uploads a file by HTTP PUT.
 * Both calls report errors as a Result instead of throwing. uploadFile builds a new OkHttp client
 * on every call and runs the blocking request on the injected dispatcher.
 */
package app.upload.api

import app.api.inputs.FileAccess
import app.api.inputs.FileMetadata
import app.api.inputs.FileType
import app.api.inputs.GenerateSignedUrlInput
import app.graphql3.GetFileUploadUrlsMutation
import app.logging.LoggingInterceptor
import app.diagnostics.DiagnosticsInterceptor
import app.network2.Network2
import app.urls.SignedUrls
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.solsario.app.features.cloudStorage.exceptions.FileUploadException
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploadApi(
  private val client: Network2,
  private val dispatcher: CoroutineDispatcher
) {
  suspend fun getUrls(
    type: FileType,
    extension: String,
    size: Int,
    access: FileAccess
  ): Result<SignedUrls> {
    val input = GenerateSignedUrlInput(
      FileMetadata(
        type,
        extension,
        size
      ),
      access
    )

    val query = GetFileUploadUrlsMutation(input)
    // mapCatching also turns a malformed URL string from the response into a failure.
    return client
      .mutate(query).mapCatching {
        val response = it.generateSignedUrl
        SignedUrls(URL(response.signedUrl), URL(response.contentUrl))
      }
  }

  suspend fun uploadFile(
    contentLength: Int,
    file: File,
    mimeType: String,
    url: URL
  ): Result<Unit> {
    return withContext(dispatcher) {
      // Any exception from building or executing the request becomes a failed Result.
      runCatching {
        val logger = LoggingInterceptor(0).apply { level = 4 }
        val client = OkHttpClient.Builder()
          .addNetworkInterceptor(StethoInterceptor())
          .addInterceptor(logger)
          .addInterceptor(DiagnosticsInterceptor())
          .build()

        // Sending the same value as the minimum and maximum of the range restricts storage to a
        // body of exactly that size. For example, 2048 gives "2048,2048".
        val request = Request.Builder()
          .url(url)
          .header("X-Goog-Content-Length-Range", "$contentLength,$contentLength")
          .put(file.asRequestBody(mimeType.toMediaTypeOrNull()))
          .build()

        val result = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // use closes the response on both paths. A non-2xx status returns a failure wrapping the
        // response; otherwise the block yields Unit as success.
        result.use {
          if (!result.isSuccessful) {
            return@withContext Result.failure(FileUploadException(result))
          }
        }
      }
    }
  }
}
