// Stand-in: the liveness engine's face crop runner (not in the tree), written from its callers. The face model is not
// on this host, so no face is found: the task gets a null response, as the callers allow.
package facecrop

import crop.FaceCropRequest
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FaceCropExecutor {
    var request: FaceCropRequest? = null
    val executor: Executor = Executors.newSingleThreadExecutor()

    fun cropFace(task: FaceCropTask, request: FaceCropRequest) {
        task.onPostExecute(null)
    }
}
