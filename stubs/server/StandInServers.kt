// Stand-in: the servers the app talks to (its GraphQL API, the liveness REST backend, the GIF search API, the card
// vault, signed-URL file storage), served on 127.0.0.1 with the JDK's HTTP server; start() also points the app at them.
package server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

object StandInServers {
    /** The setting that points the app's URLs at this machine, e.g. -Dsolsario.server=http://127.0.0.1:8080. */
    const val PROPERTY = "solsario.server"

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private var server: HttpServer? = null
    private val persisted = mutableMapOf<String, String>()

    @JvmStatic
    var bank = Bank()
        private set
    private lateinit var api: GraphQLApi

    @JvmStatic
    val baseUrl: String get() = server?.let { "http://127.0.0.1:${it.address.port}" } ?: error("stand-in servers not started")

    /**
     * Starts the servers on a free port (or `solsario.server.port`) with a fresh state, seeded from [seed]
     * (`phone:name:ziiname:balance[:BUSINESS],...`, see [Bank.seed]) and `solsario.server.transfers` (`from>to:amount,...`,
     * see [Bank.seedTransfers]) and `solsario.server.referrals` (`referrer>referee,...`, see [GraphQLApi.seedReferrals]),
     * sets the URL setting and returns the base URL.
     */
    @JvmStatic
    @JvmOverloads
    fun start(seed: String? = System.getProperty("solsario.server.seed")): String {
        stop()
        bank = Bank().also { b -> seed?.let(b::seed); System.getProperty("solsario.server.transfers")?.let(b::seedTransfers) }
        api = GraphQLApi(bank) { baseUrl }.also { a -> System.getProperty("solsario.server.referrals")?.let(a::seedReferrals) }
        persisted.clear()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", Integer.getInteger("solsario.server.port", 0)), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        System.setProperty(PROPERTY, baseUrl)
        return baseUrl
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(PROPERTY)
    }

    /** The app's [real] URL, or the same path on the stand-in servers when the setting is given. */
    @JvmStatic
    fun url(real: String): String {
        val to = System.getProperty(PROPERTY)?.trimEnd('/') ?: return real
        val u = URI(real)
        return to + (u.rawPath ?: "") + (u.rawQuery?.let { "?$it" } ?: "")
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes()
        try {
            when {
                path.startsWith("/graphql") -> json(ex, 200, graphql(ex, body))
                path.startsWith("/files/") -> files(ex, path.removePrefix("/files/"), body)
                else -> RestStandIns.handle(ex, path, body, bank, query(ex))?.let { (code, value) -> json(ex, code, value) } ?: json(ex, 404, mapOf("error" to "not found"))
            }
        } catch (e: Exception) {
            json(ex, 500, mapOf("error" to e.toString()))
        }
    }

    internal fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @Suppress("UNCHECKED_CAST")
    private fun graphql(ex: HttpExchange, raw: ByteArray): Map<String, Any?> {
        val body: MutableMap<String, Any?> = if (ex.requestMethod == "GET") query(ex).mapValues { (k, v) ->
            if (k == "variables" || k == "extensions") gson.fromJson(v, Map::class.java) else v
        }.toMutableMap() else gson.fromJson(String(raw), MutableMap::class.java) as MutableMap<String, Any?>
        val hash = ((body["extensions"] as Map<*, *>?)?.get("persistedQuery") as Map<*, *>?)?.get("sha256Hash") as String?
        if (body["query"] == null) body["query"] = hash?.let { persisted[it] } ?: return mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound")))
        else if (hash != null) persisted[hash] = body["query"] as String
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = synchronized(bank) { bank.userFor(token) }
        // A token the bank doesn't take (unknown or expired) is refused for the whole request, with the code the app reads.
        if (token != null && user == null) return mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unauthenticated", "extensions" to mapOf("code" to "NOT_AUTHORISED"))))
        return api.execute(body, user)
    }

    /** Signed-URL storage: a PUT keeps the bytes under the name, a GET returns them. */
    private fun files(ex: HttpExchange, name: String, body: ByteArray) {
        if (ex.requestMethod == "PUT" || ex.requestMethod == "POST") {
            synchronized(bank) { bank.files[name] = body }
            ex.sendResponseHeaders(200, -1)
        } else {
            val bytes = synchronized(bank) { bank.files[name] } ?: return json(ex, 404, mapOf("error" to "no such file"))
            ex.responseHeaders.add("Content-Type", if (name.endsWith(".gif")) "image/gif" else "application/octet-stream")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    internal fun json(ex: HttpExchange, code: Int, value: Any?) {
        val bytes = gson.toJson(value).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    internal fun parse(raw: ByteArray): Any? = gson.fromJson(String(raw), Any::class.java)
}

/** The URL setting for OkHttp clients: with `solsario.server` set, each request goes to the same path on the stand-in servers. */
object UrlSetting : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val to = System.getProperty(StandInServers.PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        if (request.url.host == to.host && request.url.port == to.port) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
    }
}
