/*
 * Builds the six-field counterparty details selection list in the same way, in an init block that
 * runs on first access to the object. InvoiceSelections and RequestTransactionSelections read this
 * list while building their own account lists, so that first access can come from their
 * initialization.
 */
package app.graphql5

import app.api.inputs.StringScalar

/** Compiled selection set of counterparty details. */
@Suppress("ClassName", "unused")
internal object CounterpartyDetailsSelections {
  @JvmField val selections: List<d9.w_2>
  init {
    val fields = arrayOfNulls<d9.q_2>(6)
    fields[0] = d9.q_2(
      "name",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // Unlike the other five fields, phoneNumber passes the string "phone" as its third argument
    // instead of null.
    fields[1] = d9.q_2(
      "phoneNumber",
      StringScalar.schema,
      "phone",
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[2] = d9.q_2(
      "cardholderName",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[3] = d9.q_2(
      "last4",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[4] = d9.q_2(
      "scheme",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[5] = d9.q_2(
      "fingerprint",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    selections = a8.a_2.Y(*fields)
  }
}
