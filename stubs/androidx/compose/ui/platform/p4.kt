// Stand-in: minified R8 bucket of Apollo normalized-cache helpers; k sets an ApolloCall's FetchPolicy
// (by 1-based position: 3 NetworkFirst, 5 CacheAndNetwork), handed on to fetchPolicy(); j = ApolloClient.Builder.normalizedCache; d = the NotificationSettingInput adapter (the app's).
package androidx.compose.ui.platform

import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache

object p4 {
    /** R8 also placed the NotificationSettingInput adapter here (d). */
    @JvmField
    val d: d9.a_2<app.api.inputs.NotificationSettingInput> = app.graphql.adapter2.NotificationSettingInputAdapter

    @JvmStatic
    fun <T : MutableExecutionOptions<T>> k(call: T, policy: Int): T =
        call.fetchPolicy(FetchPolicy.values()[policy - 1])

    @JvmStatic
    fun j(builder: c9.b_2.a_2, factory: n9.c_2, generator: k9.c_2, resolver: k9.d_2) {
        builder.cache = { normalizedCache(factory, generator, resolver) }
    }
}
