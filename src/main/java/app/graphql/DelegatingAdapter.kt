/*
 * Wraps another Type and reports that type's base type as its own. The companion's fragment
 * function passes all of its arguments unchanged to the builders' conditional-selection fragment
 * function.
 */
package app.graphql

import elderio.Type

class DelegatingAdapter(ofType: Type) : Type() {
  @JvmField val delegate = ofType
  override fun baseType(): NamedType = delegate.baseType()

  companion object {
    /** The compiled-fragment builder outline R8 placed on this class (as builders.ConditionalSelections.fragment). */
    @JvmStatic
    fun fragment(checked: Any?, checkedName: String, typeCondition: String, possibleTypes: List<String>, condition: List<Any?>, selections: List<d9.w_2>): w_2 =
      builders.ConditionalSelections.fragment(checked, checkedName, typeCondition, possibleTypes, condition, selections)
  }
}
