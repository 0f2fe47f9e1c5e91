// Stand-in: minified home of androidx.core.net's String.toUri, handed on to it.
package elderio

import android.net.Uri
import androidx.core.net.toUri as coreToUri

fun String.toUri(): Uri = coreToUri()
