// Stand-in: minified R8 outline of Apollo's CompiledFragment.Builder(...).build() with its parameter check (d), handed on to builders.ConditionalSelections.
package gf

object g_2 {
  @JvmStatic
  fun d(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 =
    builders.ConditionalSelections.create(checked, checkedName, typeCondition, possibleTypes, condition, selections)
}
