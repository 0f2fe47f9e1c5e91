// Stand-in: minified name of feature-delivery's SplitInstallSessionState (e = sessionId, f = status), handed on to it.
package bk

import com.google.android.play.core.splitinstall.SplitInstallSessionState

class c_2(val real: SplitInstallSessionState) {
    fun e(): Int = real.sessionId()

    fun f(): Int = real.status()

    override fun toString(): String = real.toString()
}
