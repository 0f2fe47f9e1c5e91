// Stand-in: minified name of androidx.work.WorkerFactory (a = createWorker), handed on to it.
package v6

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

abstract class t_2 : WorkerFactory() {
    abstract fun a(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker?

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = a(appContext, workerClassName, workerParameters)
}
