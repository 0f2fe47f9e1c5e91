// Stand-in: the PureLive SDK's initialisation callback (not in the tree), written from its callers (an object
// overriding nothing), so both results have empty defaults.
package purelive

interface InitializationCallback<T> {
    fun onSuccess(result: T) {}
    fun onFailure(error: Throwable) {}
}
