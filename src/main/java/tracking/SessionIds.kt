package tracking

/** Ids of the running liveness scenario and action, read into every request's device headers. */
object SessionIds {
    @Volatile
    var scenarioSessionId: String? = null

    @Volatile
    var actionSessionId: String? = null
}
