// Stand-in: minified name of feature-delivery's SplitInstallRequest (a_2 = its Builder, a = the module names), handed on to it.
package bk

import com.google.android.play.core.splitinstall.SplitInstallRequest

class b_2(builder: a_2) {
    val real: SplitInstallRequest =
        SplitInstallRequest.newBuilder().apply { builder.a.forEach { addModule(it) } }.build()

    class a_2 {
        val a: MutableList<String> = ArrayList()
    }
}
