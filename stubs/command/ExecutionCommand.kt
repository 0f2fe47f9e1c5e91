// Stand-in: the document reader SDK's configuration holder (not in the tree), written from DocumentReaderSDK.
package command

import org.json.JSONObject

class ExecutionCommand {
    var publicKey: String? = null
    var configuration: JSONObject? = null
}
