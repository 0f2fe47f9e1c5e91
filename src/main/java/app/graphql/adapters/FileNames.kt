package app.graphql.adapters

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FileNames {
    /**
     * The display name the content resolver gives for uri; a file uri (or no answer) gives its
     * last path segment.
     */
    fun resolveName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment
    }
}
