// Stand-in: minified name of feature-delivery's SplitInstallStateUpdatedListener (a = onStateUpdate).
package bk

interface d_2 {
    fun a(state: c_2)
}
