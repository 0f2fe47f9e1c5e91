package uy

import java.net.URL

/** A signed upload URL and the storage key the uploaded file gets. */
data class UploadedUrl(val url: URL, val key: String)
