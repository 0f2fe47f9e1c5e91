// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledFragment, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledFragment

open class r_2(
  @JvmField val typeCondition: String,
  @JvmField val possibleTypes: List<String>,
  @JvmField val condition: List<Any?>,
  @JvmField val selections: List<w_2>,
) : app.graphql.w_2() {
  /**
   * Non-CompiledCondition entries are silently dropped, since Apollo's builder takes only
   * CompiledCondition.
   */
  override fun toApollo(): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes)
    .condition(condition.filterIsInstance<CompiledCondition>())
    .selections(selections.map { it.toApollo() })
    .build()
}
