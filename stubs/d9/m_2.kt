// Stand-in: minified name of Apollo's boolean expressions (com.apollographql.apollo3.api.BooleanExpressions), handed on to them.
package d9

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object m_2 {
  /** possibleTypes() */
  @JvmStatic fun m(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

  /** evaluate() */
  @JvmStatic fun h(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?, adapterContext: y_2.Context): Boolean =
    expression.evaluate(variables, typename, adapterContext.context, null)
}
