// Stand-in: minified name of Apollo's TypePolicyCacheKeyGenerator (a = the instance), handed on to it.
package k9

import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator

class i_2 private constructor() : c_2 {
    override fun a(obj: Map<String, Any?>, context: z2.f_2): b_2? = TypePolicyCacheKeyGenerator.cacheKeyForObject(obj, context)

    companion object {
        @JvmField val a = i_2()
    }
}
