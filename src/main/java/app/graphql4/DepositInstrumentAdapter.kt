/*
 * Reads and writes a deposit's instrument, a type enum plus an optional nested details value. p
 * loops over the two names in RESPONSE_NAMES, and o writes them back in the same order.
 */
package app.graphql4

import app.api.inputs.DepositInstrumentType

/**
 * The deposit's instrument: its type (a string matching no DepositInstrumentType becomes UNKNOWN__) and, when present,
 * its details object, read by PersonalAccountAdapter.
 */
object DepositInstrumentAdapter : d9.a_2<DepositTransactionFragment.DepositInstrument> {
  val RESPONSE_NAMES: List<String> = listOf("type", "details")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): DepositTransactionFragment.DepositInstrument {
    var type: DepositInstrumentType? = null
    var details: DepositTransactionFragment.Details? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // A null string throws at !!. The enum entries are scanned in order for a matching
          // value, and a raw string matching none yields UNKNOWN__; o later writes UNKNOWN__'s own
          // value, so the original text is not kept.
          val rawValue = reader.nextString()!!
          type = DepositInstrumentType.values().find { it.value == rawValue } ?: DepositInstrumentType.UNKNOWN__
        }
        1 -> details = d9.c_2.a(d9.k0_2(PersonalAccountAdapter, true)).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // type!! throws when the response had no type field, while details simply stays null if
    // absent.
    return DepositTransactionFragment.DepositInstrument(type = type!!, details = details)
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: DepositTransactionFragment.DepositInstrument) {
    writer.j0("type")
    writer.D0(value.type.value)
    writer.j0("details")
    d9.c_2.a(d9.k0_2(PersonalAccountAdapter, true)).o(writer, customScalarAdapters, value.details)
  }
}
