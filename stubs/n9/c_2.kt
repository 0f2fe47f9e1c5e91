// Stand-in: minified name of Apollo's NormalizedCacheFactory, handed on to it (the memory cache unless a factory is given).
package n9

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

open class c_2(private val real: NormalizedCacheFactory = MemoryCacheFactory()) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = real.create()
}
