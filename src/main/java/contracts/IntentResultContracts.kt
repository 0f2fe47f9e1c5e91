/*
 * Adapts the app's IntentResultContract to AndroidX's ActivityResultContract, passing both calls
 * through unchanged.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Hands an IntentResultContract to registerForActivityResult, which takes the library's contract type. */
fun <I, O> IntentResultContract<I, O>.asActivityResultContract(): ActivityResultContract<I, O> {
    // Captured because inside the anonymous object an unqualified createIntent or parseResult
    // would call the override itself and recurse.
    val contract = this
    return object : ActivityResultContract<I, O>() {
        override fun createIntent(context: Context, input: I): Intent = contract.createIntent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent)
    }
}
