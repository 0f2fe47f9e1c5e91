// Stand-in: Play services tasks' cancel-completion holder (internal, minified), written from DelayedTaskRunnable: the listener under a lock.
package app.tasks

import com.google.android.gms.tasks.OnCanceledListener

class RpcHandle(var canceledListener: OnCanceledListener?) {
    val lock = Any()
}
