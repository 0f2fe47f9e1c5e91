/*
 * Writes a ContactsFilter: accountId only when it is an n0_2.b_2, then contactsLimit every time; p
 * always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ContactsFilter

public object ContactsLimitInputAdapter : a_2<ContactsFilter> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: ContactsFilter,
  ) {
    val accountId = value.accountId
    if (accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, accountId)
    }
    writer.j0("contactsLimit")
    // Here c_2.b is used directly as the adapter, not called with c_2.e as the optional fields do,
    // and it gets the raw contactsLimit.
    c_2.b.o(writer, customScalarAdapters, value.contactsLimit)
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
