// Stand-in: minified name of a Play services measurement flag holder (b = the instance, d() its flags; z, H, o the flags):
// no measurement service here, so the flags are off / zero.
package com.google.android.gms.internal.measurement

class k9_2 private constructor() {
    fun d() = Flags()

    class Flags {
        fun z(): Boolean = false
        fun H(): Boolean = false
        fun o(): Long = 0L
    }

    companion object {
        @JvmField val b = k9_2()
    }
}
