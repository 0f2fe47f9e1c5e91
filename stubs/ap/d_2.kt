// Stand-in: minified card-vault client's send step: posts the data as JSON to the vault URL plus the request's path,
// keeps the response in the holder and tells the client's listeners.
package ap

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class d_2(
    private val ref: kotlin.jvm.internal.a0_2<ip.e_2>,
    private val collect: app.lordalin.LordaLin,
    private val request: ip.d_2
) : (Map<String, Any>) -> Unit {
    override fun invoke(data: Map<String, Any>) {
        val response: ip.e_2 = try {
            val connection = URL(collect.f + request.b).openConnection() as HttpURLConnection
            connection.requestMethod = network.HttpMethod.values()[request.a - 1].name
            connection.connectTimeout = request.i.toInt()
            connection.readTimeout = request.i.toInt()
            connection.setRequestProperty("Content-Type", "application/json")
            request.c.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.doOutput = true
            connection.outputStream.use { it.write(JSONObject(data).toString().toByteArray()) }
            val code = connection.responseCode
            if (code in 200..299) ip.e_2.b_2(connection.inputStream.bufferedReader().use { it.readText() }, code)
            else ip.e_2.a_2(connection.errorStream?.bufferedReader()?.use { it.readText() } ?: connection.responseMessage.orEmpty(), code)
        } catch (e: IOException) {
            ip.e_2.a_2(e.message.orEmpty(), -1)
        }
        ref.a = response
        collect.e.toList().forEach { it.a(response) }
    }
}
