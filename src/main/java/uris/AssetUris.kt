package uris

import android.content.Context
import android.net.Uri

/** The android.resource URI of a raw resource of this app, for the video player. */
fun assetUri(resId: Int, context: Context): Uri =
    Uri.parse("android.resource://" + context.packageName + "/" + resId)
