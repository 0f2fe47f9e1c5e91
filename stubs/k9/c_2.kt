// Stand-in: minified name of Apollo's CacheKeyGenerator (a = cacheKeyForObject), handed on to it.
package k9

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext

interface c_2 : CacheKeyGenerator {
    fun a(obj: Map<String, Any?>, context: z2.f_2): b_2?

    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? = a(obj, context)
}
