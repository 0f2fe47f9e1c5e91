// Stand-in: minified name of Apollo's CacheKeyResolver (b = cacheKeyForField, on the app.graphql field and variables), handed on to it.
package k9

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver

abstract class d_2 : CacheKeyResolver() {
    abstract fun b(field: app.graphql.q_2, variables: app.graphql.e0_2.b_2): b_2?

    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = b(
        app.graphql.q_2(field.name, object : d9.v() { override fun toApollo(): CompiledType = field.type }, field.alias,
            field.condition, field.arguments.map { app.graphql.o_2(it.name, it.value) }, emptyList()),
        app.graphql.e0_2.b_2(variables),
    )
}
