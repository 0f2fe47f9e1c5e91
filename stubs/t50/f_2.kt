// Stand-in: minified name of OkHttp's RealInterceptorChain (e = the request, a = proceed), handed on to the real chain.
package t50

class f_2(private val real: okhttp3.Interceptor.Chain) : o50.v.a_2 {
    @JvmField val e = o50.a0_2(real.request())

    override fun a(request: o50.a0_2): o50.f0_2 = real.proceed(request.real)
}
