// Stand-in: the liveness engine's face crop completion (not in the tree), written from its callers.
package facecrop

import crop.FaceCropResponse

abstract class FaceCropTask {
    open fun onPostExecute(faceCropResponse: FaceCropResponse?) {}
}
