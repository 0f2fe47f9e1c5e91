/*
 * Holds optional title and description text or resource ids, a suspend URL provider, and hosts;
 * only getUrl has no default.
 */
package app.webview

internal data class WebViewDelegateParams(
    val titleResId: Int? = null,
    val title: String? = null,
    val getUrl: suspend () -> String,
    val descriptionResId: Int? = null,
    val description: String? = null,
    val closeOnRedirectToHosts: List<String>? = null,
)
