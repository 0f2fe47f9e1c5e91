/*
 * Turns an input into an Intent and a returned code and Intent into an output; a non-null
 * synchronous result lets callers skip launching.
 */
package contracts

import android.content.Context
import android.content.Intent

abstract class IntentResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T> internal constructor(
        val value: T
    )
}
