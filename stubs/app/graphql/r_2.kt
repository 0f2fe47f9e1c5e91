// Stand-in: minified name of Apollo's CompiledFragment as app.graphql names it (the same as d9.r_2).
package app.graphql

class r_2(
  typeCondition: String,
  possibleTypes: List<String>,
  condition: List<Any?>,
  selections: List<d9.w_2>,
) : d9.r_2(typeCondition, possibleTypes, condition, selections)
