// Stand-in: the small REST services the app calls: the GIF search API (search / trending under /v1/gifs/), the
// liveness backend (/api/... of app/network/ForensicsApi), the card vault (/vault: card fields in, aliases out) and the
// web challenge pages (/challenge/...; the trade-licence page takes the licence's upload).
package server

import com.sun.net.httpserver.HttpExchange
import java.util.UUID

object RestStandIns {
    private val words = listOf("hello", "thanks", "party", "money", "coffee", "birthday", "cat", "dog", "happy", "dance", "pizza", "wow")

    /** The GIF catalogue: three GIFs a word, each a real (tiny) GIF file served from /files/. */
    private val gifs = words.flatMap { w -> (1..3).map { "$w-$it" } }

    private val folders = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val liveTokens = mutableSetOf<String>()

    /** A 1x1 GIF whose colour follows the name, so each GIF of the catalogue is its own file. */
    private fun gifBytes(name: String): ByteArray {
        val c = name.hashCode()
        val head = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0, (c shr 16).toByte(), (c shr 8).toByte(), c.toByte(), 0, 0, 0)
        val tail = byteArrayOf(0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b)
        return head + tail
    }

    fun handle(ex: HttpExchange, path: String, body: ByteArray, bank: Bank, query: Map<String, String>): Pair<Int, Any?>? = synchronized(bank) {
        when {
            path.startsWith("/v1/gifs/") -> gifSearch(path.removePrefix("/v1/gifs/"), query, bank)
            path.contains("/api/") -> liveness(ex, path.substring(path.indexOf("/api/")), body)
            path.startsWith("/vault") && ex.requestMethod == "POST" -> 200 to mapOf("json" to alias(StandInServers.parse(body), bank))
            path.startsWith("/legal/") -> 200 to mapOf("document" to path.removePrefix("/legal/"))
            path.startsWith("/challenge/TRADE_LICENSE_VERIFICATION/") -> licencePage(ex, bank.acct(path.substringAfterLast('/')), body, query["done"])
            path.startsWith("/challenge/") -> 200 to mapOf("challenge" to path.removePrefix("/challenge/"), "done" to "https://company.example/done")  // the page's end: a link to the company's site, where the app closes it
            else -> null
        }
    }

    /**
     * An account's trade-licence page (its sign-up challenge's and its getTradeLicenseVerificationStatus fallbackUrl): its
     * form posts the licence file here, which the account keeps as its licence; the page's end is a link to the site its
     * URL names (`done`), else the company's, where the app closes it and reports the upload.
     */
    private fun licencePage(ex: HttpExchange, a: Acct, body: ByteArray, done: String?): Pair<Int, Any?> {
        if (ex.requestMethod == "POST" && body.isNotEmpty()) a.licence = body
        return 200 to mapOf("challenge" to "TRADE_LICENSE_VERIFICATION", "uploaded" to (a.licence != null), "done" to (done ?: "https://company.example/done"))
    }

    private fun gifSearch(kind: String, query: Map<String, String>, bank: Bank): Pair<Int, Any?> {
        val terms = query["q"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val found = when (kind) {
            "search" -> gifs.filter { g -> terms.isNotEmpty() && terms.all { g.contains(it) } }
            "trending" -> gifs.sortedBy { it.substringAfter('-') }
            else -> return 404 to mapOf("message" to "not found")
        }
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val page = found.drop(offset).take(query["limit"]?.toIntOrNull() ?: 25)
        val base = StandInServers.baseUrl
        val data = page.map { g ->
            bank.files.getOrPut("$g.gif") { gifBytes(g) }
            val image = mapOf("url" to "$base/files/$g.gif")
            mapOf("id" to g, "images" to mapOf("original" to image, "downsized" to image, "fixed_width_small" to image))
        }
        return 200 to mapOf("data" to data, "pagination" to mapOf("total_count" to found.size, "count" to page.size, "offset" to offset))
    }

    private fun liveness(ex: HttpExchange, path: String, body: ByteArray): Pair<Int, Any?> {
        val media = Regex("/api/folders/([^/]+)/media").matchEntire(path)
        return when {
            path == "/api/ab-testings-configs" -> 200 to mapOf<String, Any?>()
            path == "/api/authorize/refresh" -> {
                val token = UUID.randomUUID().toString().also { liveTokens += it }
                200 to mapOf("access_token" to token, "expire_token" to java.time.Instant.now().plusSeconds(3600).toString())
            }
            path == "/api/event_sessions" -> 200 to mapOf("status" to "created")
            path == "/api/folders" -> {
                val id = "folder-" + UUID.randomUUID().toString().substring(0, 8)
                folders[id] = mutableListOf()
                200 to mapOf("folder_id" to id)
            }
            media != null -> {
                val list = folders[media.groupValues[1]] ?: return 404 to mapOf("error" to "no such folder")
                val name = Regex("filename=\"([^\"]*)\"").find(String(body, Charsets.ISO_8859_1))?.groupValues?.get(1)
                list += mapOf("media_id" to "media-" + UUID.randomUUID().toString().substring(0, 8), "folder_id" to media.groupValues[1],
                    "original_name" to name, "size" to body.size, "content_type" to ex.requestHeaders.getFirst("Content-Type"))
                200 to list
            }
            else -> 404 to mapOf("error" to "not found")
        }
    }

    /**
     * The vault keeps each submitted card field and answers the same fields (echoed under "json"): the card number and
     * security code (keys naming number, cvc or cvv) as aliases, the other fields (name, expiry) as they came.
     */
    private fun alias(value: Any?, bank: Bank): Any? = when (value) {
        is Map<*, *> -> value.mapValues { (k, v) ->
            if (v is Map<*, *> || v is List<*> || Regex("number|cvc|cvv", RegexOption.IGNORE_CASE).containsMatchIn(k.toString())) alias(v, bank) else v
        }
        is List<*> -> value.map { alias(it, bank) }
        null -> null
        else -> ("tok_" + UUID.randomUUID().toString().replace("-", "").take(16)).also {
            bank.vault[it] = if (value is Number && value.toDouble() == Math.floor(value.toDouble())) value.toLong().toString() else value.toString()
        }
    }
}
