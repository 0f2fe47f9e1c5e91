/*
 * Defines the SyncContacts mutation around a SyncContactsInput. b writes the input as the "input"
 * variable through SyncContactsInputAdapter, and SyncContactsDataAdapter reads the response into
 * Data. d roots syncContactsField from SyncContactsOperation on MutationSchema, while c, id and
 * name give the fixed operation text and identity.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.SyncContactsInput
import app.graphql.adapter.SyncContactsDataAdapter
import app.graphql.adapters.SyncContactsInputAdapter
import app.graphql2.SyncContactsOperation

data class SyncContactsMutation(
  val input: SyncContactsInput,
) : d9.i0_2<SyncContactsMutation.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(SyncContactsDataAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as an "input" object
    writer.j0("input")
    writer.f()
    // SyncContactsInputAdapter is reached through its instance property, whereas the other input
    // adapters in these files are called directly.
    SyncContactsInputAdapter.instance.o(writer, customScalarAdapters, input)
    writer.k()
  }

  override fun d(): d9.q_2 {
    val type = MutationSchema.schema
    val emptyList: List<Nothing> = emptyList()
    val selections = SyncContactsOperation.syncContactsField
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  override fun c(): String =
    "mutation SyncContacts(\$input: SyncContactsInput!) { syncContacts(input: \$input) }"

  override fun id(): String = "254d5ee7e3ef1a6040970b46cbed718e5de4998d50b6b54cd82a37b3102f9168"

  override fun name(): String = "SyncContacts"

  /**
   * syncContacts is a non-null Boolean, selected with no sub-fields.
   */
  data class Data(
    val syncContacts: Boolean,
  ) : d9.i0_2.a_2
}
