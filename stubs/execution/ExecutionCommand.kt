// Stand-in: the fenvabex MFL SDK's execution state (not in the tree), written from its callers: the configuration's
// RSA public key and liveness configuration, the sent image's hash and the server's liveness result.
package execution

import com.fenvabex.mfl.face.model.LivenessConfiguration
import com.fenvabex.mfl.face.model.LivenessResponseData

class ExecutionCommand {
    var publicKey: String = ""
    var livenessConfiguration: LivenessConfiguration? = null
    var imageHash: String? = null
    var livenessResultData: LivenessResponseData? = null
}
