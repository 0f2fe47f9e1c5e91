// Stand-in: renamed R8 outline of Apollo's CompiledFragment.Builder(...).build() with its parameter check, handed on to builders.ConditionalSelections.
package app.graphql.fragments

object FragmentHelper {
  @JvmStatic
  fun buildFragment(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 =
    builders.ConditionalSelections.create(checked, checkedName, typeCondition, possibleTypes, condition, selections)
}
