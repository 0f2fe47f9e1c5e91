/*
 * Hides the keyboard and requests a permission by suspending on Dexter.
 */
package app.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.webview.PermissionResult
import com.karumi.dexter.Dexter
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.suspendCancellableCoroutine

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With flags 0 the keyboard is hidden however it was shown.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Suspends until the Dexter listener resumes it with the result of the check.
 */
suspend fun SolsarioApplication.requestPermission(permission: String): PermissionResult =
    suspendCancellableCoroutine { continuation ->
        Dexter.withContext(this)
            .withPermission(permission)
            .withListener(ContinuationPermissionListener(continuation))
            .check()
    }
