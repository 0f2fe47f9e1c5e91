/*
 * Launches the given Intent unchanged and returns the raw result code and data wrapped in an
 * ActivityResult, without reading them.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class PassthroughIntentContract : IntentResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
