package results

import elderio.report

/** Reports the failure a result holds; a success is left alone. */
fun Result<*>.reportResult() {
    exceptionOrNull()?.report()
}
