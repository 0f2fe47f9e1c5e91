/*
 * Converts WithdrawalTransactionFragment to and from JSON with two required fields. The instrument
 * object goes through DetailsAdapter wrapped by obj(true). The status is kept as the raw string of
 * a TransactionStatus constant.
 */
package app.graphql4

import app.api.inputs.TransactionStatus
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object WithdrawalFragmentAdapter : Adapter<WithdrawalTransactionFragment> {
  val responseNames: List<String> = listOf("withdrawalInstrument", "withdrawalStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithdrawalTransactionFragment {
    var __withdrawalInstrument: WithdrawalTransactionFragment.WithdrawalInstrument? = null
    var __withdrawalStatus: TransactionStatus? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // Buffering the instrument object lets DetailsAdapter rewind and re-read it for the
        // bank-account fragment.
        0 -> __withdrawalInstrument =
            DetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Raw values without a matching constant become UNKNOWN__
        1 -> __withdrawalStatus = reader.nextString()!!.let{ rawValue ->
          TransactionStatus.values().firstOrNull { it.value == rawValue }
              ?: TransactionStatus.UNKNOWN__ }
        else -> break@loop
      }
    }
    // A response lacking either field makes the matching !! throw a NullPointerException. An
    // unknown status string does not throw, because it maps to UNKNOWN__.
    return WithdrawalTransactionFragment(
      withdrawalInstrument = __withdrawalInstrument!!,
      withdrawalStatus = __withdrawalStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalTransactionFragment,
  ) {
    writer.name("withdrawalInstrument")
    // obj(true) opens and closes the instrument object, because DetailsAdapter.toJson writes only
    // its fields.
    DetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.withdrawalInstrument)
    writer.name("withdrawalStatus")
    writer.value(value.withdrawalStatus.value)
  }
}
