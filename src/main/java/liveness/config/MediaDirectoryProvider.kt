/*
 * Opens the private "pl_media" directory, which getDir creates if absent, and passes it to e_2::S.
 * The Result holds null if no directory exists, and a failure if something throws.
 */
package liveness.config

import android.content.Context
import h20.e_2

class MediaDirectoryProvider(private val context: Context) : () -> Result<*> {

    override fun invoke(): Result<Any?> {
        return runCatching {
            context.getDir("pl_media", Context.MODE_PRIVATE)
                .takeIf { it.exists() && it.isDirectory }
                ?.let(e_2::S)
        }
    }

}
