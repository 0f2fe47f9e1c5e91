// Stand-in: minified name of Apollo's CacheKey (Kotlin callers only).
package k9

typealias b_2 = com.apollographql.apollo3.cache.normalized.api.CacheKey
