package app.graphql

import elderio.Type

class DelegatingAdapter(ofType: Type) : Type() {
  @JvmField val delegate = ofType
  /**
   * The base type always comes from the wrapped type, so wrapping never changes it.
   */
  override fun baseType(): NamedType = delegate.baseType()
}
