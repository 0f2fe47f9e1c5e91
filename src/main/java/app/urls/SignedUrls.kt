/*
 * Immutable pair of URLs, one for upload and one for download.
 */
package app.urls

import java.net.URL

data class SignedUrls(
    val uploadUrl: URL,
    val downloadUrl: URL
)
