/*
 * Sends the collected card form data through a third-party client on an IO dispatcher and turns
 * the reply into a VgsCardApiDto. fetchVgsCard takes the client from the cache and registers an
 * error listener. It then runs a fixed chain of checks and sends the merged form data only if
 * every check passes. Afterwards it removes the listener and maps the stored response to a Result.
 */
package app.paymentcards.repositories

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.paymentcards.ActivityCache
import app.paymentcards.apidtos.VgsCardApiDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.json.JSONObject

// This class abstracts the use of third-party-library VGS
class VgsCardRepository(
    internal val lordaLinApi: ActivityCache,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchVgsCard(): Result<VgsCardApiDto> = withContext(ioDispatcher) {
        // A failure from getOrCreate returns at once, before the listener is registered, so that
        // path has nothing to remove.
        val lordaLin: ap.e_2 = lordaLinApi.getOrCreate().getOrElse { return@withContext Result.failure(it) }
        // Set by the listener when the library reports a submit error, and used in preference to
        // the response's own text when it is an ip.e_2.a_2.
        var vgsSubmitError: ip.e_2? = null
        val listener = ap.f_2 { error -> vgsSubmitError = error }

        if (!lordaLin.e.contains(listener)) {
            lordaLin.e.add(listener)
        }

        val path = if (z40.q_2.O0("/post") != '/') "/post" + "/" else "/post"
        val request = ip.d_2(2, path, HashMap<String, String>(), HashMap<String, Any>(), 2, 1, 60000L)
        // Starts with the default built below and is handed to sendRequest. When a check stops the
        // send, sendRequest never runs, so the default is what gets read at the end.
        val responseRef = kotlin.jvm.internal.a0_2<ip.e_2>()
        responseRef.a = ip.e_2.a_2(null, 0, 7)
        val sendRequest = ap.d_2(responseRef, lordaLin, request)
        val storage = lordaLin.d
        val context: Context = lordaLin.g

        // Stops at the first field state that is not valid
        var statesValid = true
        // The first invalid state is reported through lordaLin.a, logged as a warning and passed
        // to ap.e_2.c; statesValid then blocks every later step.
        for (state in storage.d.b.values) {
            if (state.d) continue
            val error = a8.a_2.L0(5, context, *state.g)
            lordaLin.a(error)
            val tag: String? = pp.b_2.p
            val message = error.c
            Log.w("LordaLin", if (!tag.isNullOrEmpty()) "$tag: $message" else message)
            ap.e_2.c(lordaLin, false, false, false, false, false, false, 0, error.d, 126)
            statesValid = false
            break
        }

        if (statesValid) {
            var filesValid = true
            for (file in x10.x_2.S1(storage.b.a.values)) {
                if (0L > 19922944) {
                    lordaLin.a(a8.a_2.L0(9, context, null))
                    filesValid = false
                }
            }
            if (filesValid) {
                // Only the first failing check is reported, in this order: lordaLin.f, the
                // INTERNET permission, ACCESS_NETWORK_STATE, then an active network. Each failure
                // skips the send.
                if (!ei.w_2.n(lordaLin.f)) {
                    lordaLin.a(a8.a_2.L0(1, context))
                } else if (r4.a_2.a(context, "android.permission.INTERNET") == -1) {
                    lordaLin.a(a8.a_2.L0(2, context))
                } else if (r4.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == -1) {
                    lordaLin.a(a8.a_2.L0(3, context))
                } else {
                    val isConnected = if (r4.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") != -1) {
                        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                        connectivityManager?.activeNetworkInfo != null
                    } else {
                        false
                    }
                    if (isConnected) {
                        // Whether array keys are allowed (null: keep field data flat) and how data is merged
                        val mergeMode: Pair<Boolean?, op.a_2> = when (a.c_2.c(request.h)) {
                            // For example, if a.c_2.c(request.h) gives 2, field names may form
                            // array keys and data is merged with MERGE. A result of 1 gives null,
                            // which skips the nested-key step.
                            0 -> Pair(false, op.a_2.OVERWRITE)
                            1 -> Pair(null, op.a_2.OVERWRITE)
                            2 -> Pair(true, op.a_2.MERGE)
                            3 -> Pair(true, op.a_2.OVERWRITE)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val allowArrays = mergeMode.first
                        val mergePolicy = mergeMode.second
                        val data = lordaLin.c.b.c()
                        // request.d goes into data first and the form fields after it, both with
                        // mergePolicy.
                        e50.l_2.l(data, request.d, mergePolicy)
                        var fieldsData: Map<String, Any>? = null
                        if (allowArrays != null) {
                            val fields = x10.j0_2.X0(storage.a(false, false))
                            val nestedData = e50.l_2.u(hp.a_2.b)
                            for ((key, value) in fields) {
                                // Splits the field name into nested keys
                                val keyParts = x10.x_2.T1(z40.p_2.C0(key, arrayOf(".")).map { part ->
                                    if (allowArrays && z40.p_2.g0(part, "[", false) && z40.p_2.g0(part, "]", false)) {
                                        // A part becomes hp.b_2.a_2 only when allowArrays is true
                                        // and both bracket checks pass. For example, a field named
                                        // card.number yields the plain parts card and number.
                                        hp.b_2.a_2(part)
                                    } else {
                                        hp.b_2.b_3(part)
                                    }
                                })
                                // If any part fails a(), that field is left out of fieldsData
                                // without any error.
                                if (keyParts.all { it.a() }) {
                                    com.google.protobuf.c1_2.i(nestedData.value, keyParts, value)
                                }
                            }
                            fieldsData = nestedData.value
                        }
                        // When fieldsData is null, the flat field map is merged instead.
                        e50.l_2.l(data, fieldsData ?: x10.j0_2.X0(storage.a(false, false)), mergePolicy)
                        val hasFields = storage.c.a.keys.isNotEmpty()
                        val hasStates = storage.d.b.values.isNotEmpty()
                        val hasCustomData = request.c.isNotEmpty()
                        val hasData = data.isNotEmpty()
                        ap.e_2.c(lordaLin, true, hasFields, hasStates, hasCustomData, hasData, false, request.h, 0, 128)
                        sendRequest.invoke(data)
                    } else {
                        lordaLin.a(a8.a_2.L0(3, context))
                    }
                }
            }
        }

        val response = responseRef.a
        // Removed after the response is read, so the listener does not stay attached to lordaLin
        // after this call.
        if (lordaLin.e.contains(listener)) {
            lordaLin.e.remove(listener)
        }
        when (response) {
            is ip.e_2.b_2 -> runCatching {
                val body = response.b ?: throw SerializationException("Body response is empty")
                val json = JSONObject(body)
                Json.decodeFromString<VgsCardApiDto>(json.get("json").toString())
            }
            is ip.e_2.a_2 ->
                Result.failure<VgsCardApiDto>(Exception(((vgsSubmitError as? ip.e_2.a_2) ?: response).c))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
