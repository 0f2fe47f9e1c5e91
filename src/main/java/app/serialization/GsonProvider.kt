package app.serialization

import app.meta.AliasedName
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The liveness SDK's shared Gson: journal entries and upload payloads are written and read with it. */
object GsonProvider {
    /** Field names come from AliasedName where a field has one. */
    val gson: Gson = GsonBuilder().setFieldNamingStrategy { f -> f.getAnnotation(AliasedName::class.java)?.value ?: f.name }.create()
}
