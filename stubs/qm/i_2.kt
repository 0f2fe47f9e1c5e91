// Stand-in: minified name of com.google.gson.Gson (final, so held and handed on to).
package qm

import app.meta.AliasedName
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonWriter
import java.io.Writer

class i_2 {
    // Field names come from the app's AliasedName (its SerializedName).
    val gson: Gson = GsonBuilder().setFieldNamingStrategy { f -> f.getAnnotation(AliasedName::class.java)?.value ?: f.name }.create()

    fun g(writer: Writer): JsonWriter = gson.newJsonWriter(writer)

    fun j(element: n_2, writer: JsonWriter) = gson.toJson(element, writer)

    fun d(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    fun h(src: Any?): String = gson.toJson(src)
}
