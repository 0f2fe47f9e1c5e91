/*
 * Writes a contact sync request as a contacts array of objects, each filled by
 * PhoneNumbersInputAdapter; the private constructor leaves instance as the one shared adapter.
 */
package app.graphql.adapters

import app.api.inputs.SyncContactsInput
import app.graphql.adapter2.PhoneNumbersInputAdapter

/** Input adapter of SyncContactsInput: its contacts as an array of ContactInput objects. */
class SyncContactsInputAdapter private constructor() : d9.a_2<SyncContactsInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): SyncContactsInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: SyncContactsInput) {
    writer.j0("contacts")
    writer.i()
    // An empty contacts list writes the array brackets with no elements.
    value.contacts.forEach {
      writer.f()
      PhoneNumbersInputAdapter.o(writer, customScalarAdapters, it)
      writer.k()
    }
    writer.g()
  }

  companion object {
    @JvmField
    val instance = SyncContactsInputAdapter()
  }
}
