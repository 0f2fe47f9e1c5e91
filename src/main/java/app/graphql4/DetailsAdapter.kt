/*
 * Parses and writes a withdrawal instrument whose optional bank-account part depends on its
 * __typename. fromJson first scans for __typename. If that type matches BankAccountDetails, it
 * rewinds and lets OnBankAccountDetailsAdapter read the same object. toJson writes __typename and
 * then, only when present, the bank-account fields into the same object.
 */
package app.graphql4

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object DetailsAdapter : Adapter<WithdrawalTransactionFragment.WithdrawalInstrument> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithdrawalTransactionFragment.WithdrawalInstrument {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The type check below needs __typename, so a missing one throws IllegalStateException with
    // this message.
    val __typename_ = checkNotNull(__typename) { "__typename was not found" }
    var __onBankAccountDetails: WithdrawalTransactionFragment.OnBankAccountDetails? = null
    // For example, __typename "BankAccountDetails" fills onBankAccountDetails, while any type
    // outside that condition leaves it null.
    if (possibleTypes("BankAccountDetails").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename_,
        customScalarAdapters.adapterContext, null)) {
        // The fragment's fields are read again from the start of the object
        reader.rewind()
        __onBankAccountDetails = OnBankAccountDetailsAdapter.fromJson(reader, customScalarAdapters)
    }
    return WithdrawalTransactionFragment.WithdrawalInstrument(
      __typename = __typename_,
      onBankAccountDetails = __onBankAccountDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalTransactionFragment.WithdrawalInstrument,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onBankAccountDetails?.let{ 
      OnBankAccountDetailsAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  /**
   * This list is declared after the methods, but it is initialised with the object, before either
   * method can run.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
