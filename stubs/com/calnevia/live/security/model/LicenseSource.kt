// Stand-in: the PureLive SDK's license sources (a raw resource or a file), written from its callers.
package com.calnevia.live.security.model

sealed class LicenseSource {
    data class ResourceSource(val resId: Int) : LicenseSource()
    data class FileSource(val path: String) : LicenseSource()
}
