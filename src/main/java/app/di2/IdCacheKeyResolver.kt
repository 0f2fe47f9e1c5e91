/*
 * Resolves a field's first "id" argument against the variables into a key: a null result gives
 * null, and a non-String value throws ClassCastException.
 */
package app.di2

import app.graphql.e0_2
import app.graphql.q_2
import app.graphql.s_2
import k9.b_2
import k9.d_2

class IdCacheKeyResolver : d_2() {
    override fun b(field: q_2, variables: e0_2.b_2): b_2? {
        val idValue = s_2.c(field.e.firstOrNull { it.a == "id" }?.b, variables)
        return idValue?.let { b_2(it as String) }
    }
}
