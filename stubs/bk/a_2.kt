// Stand-in: minified name of feature-delivery's SplitInstallManager (a startInstall, b startConfirmationDialogForResult,
// c unregisterListener, d registerListener, e getInstalledModules), handed on to it.
package bk

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

class a_2(private val real: SplitInstallManager) {
    private val listeners = HashMap<d_2, SplitInstallStateUpdatedListener>()

    fun a(request: b_2): InstallTask = InstallTask(real.startInstall(request.real))

    fun b(state: c_2, activity: Activity, requestCode: Int): Boolean =
        real.startConfirmationDialogForResult(state.real, activity, requestCode)

    fun c(listener: d_2) {
        synchronized(listeners) { listeners.remove(listener) }?.let(real::unregisterListener)
    }

    fun d(listener: d_2) {
        val wrapped = SplitInstallStateUpdatedListener { listener.a(c_2(it)) }
        synchronized(listeners) { listeners[listener] = wrapped }
        real.registerListener(wrapped)
    }

    fun e(): Set<String> = real.installedModules

    /** The startInstall task (e = addOnSuccessListener with the session id, c = addOnFailureListener). */
    class InstallTask(private val task: Task<Int>) {
        fun e(onSuccess: (Int) -> Unit): InstallTask = apply { task.addOnSuccessListener { onSuccess(it) } }

        fun c(listener: ii.d_2): InstallTask = apply { task.addOnFailureListener(listener) }
    }
}
