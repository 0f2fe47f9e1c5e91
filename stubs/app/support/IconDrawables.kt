// Stand-in: R8-merged name of ContextCompat.getMainExecutor, handed on to it.
package app.support

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object IconDrawables {
    fun mainExecutor(context: Context?): Executor = ContextCompat.getMainExecutor(requireNotNull(context))
}
