// Stand-in: renamed package of kotlin's Result.throwOnFailure, handed on to getOrThrow.
package results

/** Rethrows the failure a result holds; a success passes. */
fun Result<*>.handleResult() {
    getOrThrow()
}

/** The same, called with the result as argument. */
@JvmName("handleResultOf")
fun handleResult(result: Result<*>) {
    result.getOrThrow()
}
