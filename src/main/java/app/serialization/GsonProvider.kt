package app.serialization

import com.google.gson.Gson

/** The liveness SDK's shared Gson: journal entries and upload payloads are written and read with it. */
object GsonProvider {
    val gson: Gson = Gson()
}
