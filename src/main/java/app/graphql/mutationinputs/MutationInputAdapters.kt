/*
 * Two shared input adapters for referring contacts. REFER_CONTACTS writes the account id and then
 * its contacts, each through CONTACT, and CONTACT writes a contact's first name and phone numbers.
 * Neither can read; both throw through AdapterErrors.failure.
 */
package app.graphql.mutationinputs

import app.api.inputs.ContactInputV2
import app.api.inputs.ReferContactsInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2

/**
 * Input adapters the mutations share; each writes its input's fields in the schema's order and is never read.
 */
object MutationInputAdapters {
  /** ContactInputV2: firstName, then phoneNumbers. */
  @JvmField val CONTACT: a_2<ContactInputV2> = object : a_2<ContactInputV2> {
    override fun o(writer: e_2, customScalarAdapters: y_2, value: ContactInputV2) {
      writer.j0("firstName")
      c_2.a.o(writer, customScalarAdapters, value.firstName)
      writer.j0("phoneNumbers")
      // phoneNumbers goes through h0_2 wrapped around the c_2.a adapter used for single strings.
      d9.h0_2(c_2.a).o(writer, customScalarAdapters, value.phoneNumbers)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): ContactInputV2 = throw AdapterErrors.failure(reader, "reader",
        customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /** ReferContactsInput: accountId, then contacts, each a ContactInputV2 object. */
  @JvmField val REFER_CONTACTS: a_2<ReferContactsInput> = object : a_2<ReferContactsInput> {
    override fun o(writer: e_2, customScalarAdapters: y_2, value: ReferContactsInput) {
      writer.j0("accountId")
      c_2.a.o(writer, customScalarAdapters, value.accountId)
      writer.j0("contacts")
      // CONTACT is wrapped first in k0_2 with false, then in h0_2, the same outer wrapper that
      // phoneNumbers uses. CONTACT is read when o runs, after the object's fields are set, so the
      // order of the two fields does not matter.
      d9.h0_2(d9.k0_2(CONTACT, false)).o(writer, customScalarAdapters, value.contacts)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): ReferContactsInput = throw AdapterErrors.failure(reader, "reader",
        customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
