// Stand-in: renamed name of Play services' TaskCompletionSource (the pending RPC result), handed on to it.
package app.tasks

typealias RpcCall = com.google.android.gms.tasks.TaskCompletionSource<android.os.Bundle>
