// Stand-in: Play services' service-binding connection (R8-merged name, not served), written from ScheduledAction: state 1 = binding, a failure ends it.
package binding

class ApplePayInput {
    var state = 0
    var failure: Pair<Int, String>? = null

    fun fail(code: Int, message: String) {
        failure = code to message
        state = 0
    }
}
