// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledField, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField

open class q_2(
  @JvmField val name: String,
  @JvmField val type: v,
  @JvmField val alias: String?,
  @JvmField val condition: List<Any?>,
  @JvmField val arguments: List<o_2>,
  @JvmField val selections: List<w_2>,
) : app.graphql.w_2() {
  /**
   * Condition entries that are not CompiledCondition are silently dropped here, since Apollo's
   * builder takes only CompiledCondition.
   */
  override fun toApollo(): CompiledField = CompiledField.Builder(name, type.toApollo())
    .alias(alias)
    .condition(condition.filterIsInstance<CompiledCondition>())
    .arguments(arguments.map { it.toApollo() })
    .selections(selections.map { it.toApollo() })
    .build()
}
