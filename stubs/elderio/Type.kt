// Stand-in: renamed package of Apollo's CompiledType (baseType = leafType), as the wrapper types extend it.
package elderio

abstract class Type {
  abstract fun baseType(): app.graphql.NamedType
}
