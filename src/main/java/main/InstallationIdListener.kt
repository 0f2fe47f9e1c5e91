/*
 * Logs the installation ID at debug level when its fetch completes; failed tasks log nothing, so
 * their result is never read.
 */
package main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.solsario.app.main.SolsarioApplication

class InstallationIdListener(
    private val application: SolsarioApplication,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            application.logger.debug(null, InstallationIdMessage(task))
        }
    }
}
