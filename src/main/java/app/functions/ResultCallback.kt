package app.functions

import purelive.InitializationCallback

/** Hands a result, mapped by [transform], or an error on to [callback]; onFailure gives null when there is none. */
class ResultCallback<T>(private val callback: InitializationCallback<T>?, private val transform: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun onSuccess(result: Any?) {
        callback?.onSuccess(transform(result) as T)
    }

    fun onFailure(error: Throwable): Unit? = callback?.onFailure(error)
}
