package util

import android.content.Context
import android.net.Uri

/**
 * The android.resource Uri of a raw resource of this app, as a VideoView or an image loader takes
 * it.
 */
fun rawResourceUri(resId: Int, context: Context): Uri =
    Uri.parse("android.resource://${context.packageName}/$resId")
