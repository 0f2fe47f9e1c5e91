// Stand-in: minified name of kotlin's Result.throwOnFailure, handed on to getOrThrow.
package an

/** Rethrows the failure a result holds; a success passes. */
fun handleResult(result: Result<*>) {
    result.getOrThrow()
}
