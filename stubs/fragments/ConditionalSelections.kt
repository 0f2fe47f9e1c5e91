// Stand-in: renamed R8 outline of Apollo's CompiledFragment.Builder(...).build() with its parameter check (create), handed on to builders.ConditionalSelections.
package fragments

object ConditionalSelections {
  @JvmStatic
  fun create(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 =
    builders.ConditionalSelections.create(checked, checkedName, typeCondition, possibleTypes, condition, selections)
}
