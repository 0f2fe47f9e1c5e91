package permissions

import app.extensions.requestPermission
import app.webview.PermissionResult
import com.solsario.app.main.SolsarioApplication

/** Asks the user for a runtime permission and suspends until they answer. */
suspend fun requestRuntimePermission(context: SolsarioApplication, permission: String): PermissionResult =
    context.requestPermission(permission)
