// Stand-in: minified name of Apollo's CacheKeyGeneratorContext (Kotlin callers only).
package z2

typealias f_2 = com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
