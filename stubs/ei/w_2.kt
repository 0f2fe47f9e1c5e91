// Stand-in: minified card-vault SDK check (n = the vault URL is a valid http(s) URL).
package ei

object w_2 {
    @JvmStatic
    fun n(url: String?): Boolean = try {
        url != null && java.net.URL(url).protocol.let { it == "http" || it == "https" }
    } catch (e: java.net.MalformedURLException) {
        false
    }
}
