// Stand-in: minified name of okhttp3.Interceptor (a_2 = its Chain: a proceed), handed on to it.
package o50

interface v : okhttp3.Interceptor {
    fun intercept(chain: a_2): f0_2

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = intercept(t50.f_2(chain))

    interface a_2 {
        fun a(request: a0_2): f0_2
    }
}
