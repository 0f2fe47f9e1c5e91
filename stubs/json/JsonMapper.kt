// Stand-in: the fenvabex MFL SDK's JSON mapper (not in the tree), written from its callers; hands on to Gson.
package json

import com.google.gson.Gson

class JsonMapper {
    private val gson = Gson()

    fun fromJson(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
