// Stand-in: minified name of okhttp3.Request (a_2 = its Builder: a header, b build), handed on to it.
package o50

class a0_2(@JvmField val real: okhttp3.Request) {
    class a_2(request: a0_2) {
        private val builder = request.real.newBuilder()

        fun a(name: String, value: String?): a_2 = apply { builder.header(name, value!!) }

        fun b(): a0_2 = a0_2(builder.build())
    }
}
