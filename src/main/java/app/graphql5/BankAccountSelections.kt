/*
 * Builds, once when the object is first used, the five-field bank account selection list from
 * d9.q_2 calls, collected in a fixed array and spread into a8.a_2.Y.
 */
package app.graphql5

import app.api.inputs.IdScalar
import app.api.inputs.StringScalar

/** Compiled selection set of a bank account. */
@Suppress("ClassName", "unused")
internal object BankAccountSelections {
  @JvmField val selections: List<d9.w_2>
  init {
    // The size 5 must match the indices 0 to 4 below, so adding a field without raising it throws
    // ArrayIndexOutOfBoundsException.
    val fields = arrayOfNulls<d9.q_2>(5)
    fields[0] = d9.q_2(
      "beneficiaryBank",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[1] = d9.q_2(
      "beneficiaryName",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[2] = d9.q_2(
      "iban",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[3] = d9.q_2(
      "id",
      d9.s_2.a(IdScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fields[4] = d9.q_2(
      "swift",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    selections = a8.a_2.Y(*fields)
  }
}
