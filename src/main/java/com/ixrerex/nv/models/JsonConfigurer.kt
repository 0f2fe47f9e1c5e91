/*
 * Supplies a callback that sets c to true on the d_2 it receives; fromString passes it when
 * building its JSON parser.
 */
package com.ixrerex.nv.models

import l50.d_2

internal object JsonConfigurer : Function1<d_2, Unit> {
    override fun invoke(receiver: d_2) {
        receiver.c = true
    }
}
