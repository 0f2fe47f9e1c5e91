// Stand-in: the PureLive SDK's recorder error callback (not in the tree), written from its callers.
package errors

interface ErrorListener {
    fun onError(e: Exception)
}
