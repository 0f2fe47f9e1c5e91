/*
 * Requests one runtime permission and reports whether it was granted. A permission already held
 * returns true at once. Otherwise the permission is sent as a one-element array, and parseResult
 * reads the grant results back.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import contracts.IntentResultContract.SynchronousResult

class RequestPermissionContract : IntentResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))

    override fun getSynchronousResult(
        context: Context,
        input: String
    ): SynchronousResult<Boolean>? =
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            SynchronousResult(true)
        } else null

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled result or a missing Intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // A missing array gives false; only one permission is asked for, so any granted entry
        // means it was granted.
        return grantResults?.any { it == PackageManager.PERMISSION_GRANTED } == true
    }
}
