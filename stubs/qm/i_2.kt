// Stand-in: minified name of com.google.gson.Gson (final, so held and handed on to).
package qm

import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import java.io.Writer

class i_2 {
    private val gson = Gson()

    fun g(writer: Writer): JsonWriter = gson.newJsonWriter(writer)

    fun j(element: n_2, writer: JsonWriter) = gson.toJson(element, writer)

    fun d(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    fun h(src: Any?): String = gson.toJson(src)
}
