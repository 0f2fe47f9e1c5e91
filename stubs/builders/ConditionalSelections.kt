// Stand-in: R8 outline of Apollo's CompiledFragment.Builder(typeCondition, possibleTypes).condition(..).selections(..).build() with its parameter check, handed on to the compiled-fragment stand-in (app.graphql.r_2).
package builders

object ConditionalSelections {
  @JvmStatic
  fun create(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, checkedName)
    return app.graphql.r_2(typeCondition, possibleTypes, condition, selections)
  }

  @JvmStatic
  fun fragment(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 =
    create(checked, checkedName, typeCondition, possibleTypes, condition, selections)

  @JvmStatic
  fun onType(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): app.graphql.w_2 =
    create(checked, checkedName, typeCondition, possibleTypes, condition, selections)
}
