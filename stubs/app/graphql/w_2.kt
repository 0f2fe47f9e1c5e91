// Stand-in: minified name of Apollo's CompiledSelection as app.graphql names it (the same as d9.w_2); the in-tree copies of CompiledField and CompiledFragment hand on here.
package app.graphql

import com.apollographql.apollo3.api.CompiledSelection

abstract class w_2 : Selection() {
  override fun toApollo(): CompiledSelection = when (val s: w_2 = this) {
    is CompiledField -> com.apollographql.apollo3.api.CompiledField.Builder(s.name, s.type.toApollo())
      .alias(s.alias).arguments(s.arguments.map { it.toApollo() }).selections(s.selections.map { it.toApollo() }).build()
    is CompiledFragment -> com.apollographql.apollo3.api.CompiledFragment.Builder(s.typeCondition, s.possibleTypes)
      .selections(s.selections.map { it.toApollo() }).build()
    else -> throw IllegalStateException("${s.javaClass.name} has no Apollo form")
  }
}
