// Stand-in: minified R8 bucket of Apollo normalized-cache helpers; k sets an ApolloCall's FetchPolicy
// (by 1-based position: 3 NetworkFirst, 5 CacheAndNetwork), handed on to fetchPolicy().
package androidx.compose.ui.platform

import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

object p4 {
    @JvmStatic
    fun <T : MutableExecutionOptions<T>> k(call: T, policy: Int): T =
        call.fetchPolicy(FetchPolicy.values()[policy - 1])
}
