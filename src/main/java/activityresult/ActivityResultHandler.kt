package activityresult

import android.content.Intent

/**
 * A fragment that takes activity results: SolsarioActivity.onActivityResult offers each result to its
 * fragments (and their direct children) until one returns true.
 */
interface ActivityResultHandler {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
