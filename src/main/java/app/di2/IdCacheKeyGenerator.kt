/*
 * Keys objects by their non-null "id" as text, so 42 becomes "42", and otherwise falls back to
 * k9.i_2.a.
 */
package app.di2

import k9.b_2
import k9.c_2

class IdCacheKeyGenerator : c_2 {
    override fun a(obj: Map<String, Any?>, context: z2.f_2): b_2? {
        val id = obj["id"]
        return if (id != null) b_2(id.toString()) else k9.i_2.a.a(obj, context)
    }
}
