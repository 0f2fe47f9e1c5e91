// Stand-in: minified name of a Play services measurement flag holder (b = the instance, a = its flags supplier, e = the flag):
// no measurement service here, so the flag is off.
package com.google.android.gms.internal.measurement

class ua_2 private constructor() {
    @JvmField val a = object : ei.m1_2<Flags> {
        override fun d() = Flags()
    }

    class Flags {
        fun e(): Boolean = false
    }

    companion object {
        @JvmField val b = ua_2()
    }
}
