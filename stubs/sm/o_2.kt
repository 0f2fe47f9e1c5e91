// Stand-in: minified name of Gson's internal ObjectConstructor (f = construct), handed on to it.
package sm

import com.google.gson.internal.ObjectConstructor

interface o_2<T> : ObjectConstructor<T> {
    fun f(): T

    override fun construct(): T = f()
}
