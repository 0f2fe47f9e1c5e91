/*
 * Parses and writes TransactionFragment, the shared shape of a transaction plus up to eight
 * type-specific fragments. fromJson first reads the shared fields in one pass, then tests
 * __typename against eight transaction types in turn and, for each match, rewinds the reader so
 * that type's adapter reads the same object again. toJson writes the shared fields and then lets
 * every non-null fragment adapter append its own fields to the same open object.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.json.BufferedJsonWriter
import app.json.JsonReader
import app.json.JsonUtils
import app.json.JsonWriter

public object TransactionAdapter : Adapter<TransactionFragment> {
  /**
   * Each index from selectName selects the matching branch below, from 0 for __typename through 5
   * for totalAmount.
   */
  public val RESPONSE_NAMES = listOf("__typename", "transactionId", "createdAt", "fees", "amount", "totalAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): TransactionFragment {
    var typename: String? = null
    var transactionId: String? = null
    var createdAt: String? = null
    var fees: TransactionFragment.Fees? = null
    var amount: TransactionFragment.Amount? = null
    var totalAmount: TransactionFragment.TotalAmount? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        1 -> transactionId = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        2 -> createdAt = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        // The three money-related children are nested objects, each parsed by its own adapter:
        // fees by FeesAdapter, amount by AmountAdapter and totalAmount by TotalAmountAdapter2.
        3 -> fees = ObjectAdapter(FeesAdapter, false).fromJson(reader, customScalarAdapters = customScalarAdapters)
        4 -> amount = ObjectAdapter(AmountAdapter, true).fromJson(reader, customScalarAdapters = customScalarAdapters)
        5 -> totalAmount = ObjectAdapter(TotalAmountAdapter2, true).fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // Every fragment check below depends on __typename, so its absence fails here with an
    // IllegalStateException carrying this message.
    val __typename = checkNotNull(typename) { "__typename was not found" }
    // Each fragment whose type condition matches __typename is read from the start of the object
    possibleTypes("TransferTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
      // With each check naming a single distinct type, a __typename of TransferTransaction sets
      // only f and leaves f2 to f8 null.
      var f : TransferTransactionFragment? = null
      if(it) {
        // The name loop left the reader past the shared fields, so rewind is needed before
        // TransferAdapter can see the whole object; every later match rewinds for the same reason.
        reader.rewind()
        f = TransferAdapter.fromJson(reader, customScalarAdapters)
      }
      // The checks nest inside one another's let blocks to keep f through f8 in scope for the
      // single return at the bottom, and since each match rewinds first, the order of checks does
      // not change which fragments are filled.
      possibleTypes("WithdrawalTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
        var f2 : WithdrawalTransactionFragment? = null
        if(it) {
          reader.rewind()
          f2 = WithdrawalFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        possibleTypes("DepositTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
          var f3 : DepositTransactionFragment? = null
          if(it) {
            reader.rewind()
            f3 = DepositDataAdapter.fromJson(reader, customScalarAdapters)
          }
          possibleTypes("RequestTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
            var f4 : RequestTransactionFragment? = null
            if(it) {
              reader.rewind()
              f4 = RequestAdapter.fromJson(reader, customScalarAdapters)
            }
            // ExternalPaymentTransaction is read by CardAdapter, InvoiceTransaction by
            // InvoiceMessageAdapter and ConditionalPromotionTransaction by
            // MessageWithMediaFragmentAdapter.
            possibleTypes("ExternalPaymentTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
              var f5 : ExternalPaymentTransactionFragment? = null
              if(it) {
                reader.rewind()
                f5 = CardAdapter.fromJson(reader, customScalarAdapters)
              }
              possibleTypes("InvoiceTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
                var f6 : InvoiceTransactionFragment? = null
                if(it) {
                  reader.rewind()
                  f6 = InvoiceMessageAdapter.fromJson(reader, customScalarAdapters)
                }
                possibleTypes("ConditionalPromotionTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
                  var f7 : ConditionalPromotionTransactionFragment? = null
                  if(it) {
                    reader.rewind()
                    f7 = MessageWithMediaFragmentAdapter.fromJson(reader, customScalarAdapters)
                  }
                  possibleTypes("RefundTransaction").evaluate(customScalarAdapters.registry.enabledKeys(), __typename).let {
                    var f8 : RefundTransactionFragment? = null
                    if(it) {
                      reader.rewind()
                      f8 = RefundAdapter.fromJson(reader, customScalarAdapters)
                    }
                    // Apart from __typename, the shared fields are checked only here, so a missing
                    // transactionId, createdAt, fees, amount or totalAmount throws
                    // NullPointerException after the fragments have already been parsed.
                    return TransactionFragment(
                      typename = __typename,
                      transactionId = transactionId!!,
                      createdAt = createdAt!!,
                      fees = fees!!,
                      amount = amount!!,
                      totalAmount = totalAmount!!,
                      transferTransactionFragment = f,
                      withdrawalTransactionFragment = f2,
                      depositTransactionFragment = f3,
                      requestTransactionFragment = f4,
                      externalPaymentTransactionFragment = f5,
                      invoiceTransactionFragment = f6,
                      conditionalPromotionTransactionFragment = f7,
                      refundTransactionFragment = f8
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: TransactionFragment) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.typename)
    writer.name("transactionId")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("createdAt")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("fees")
    // fees is always written straight into writer with its own beginObject and endObject, unlike
    // amount and totalAmount below, which take the buffered path when writer is not a
    // BufferedJsonWriter.
    writer.beginObject()
    FeesAdapter.toJson(writer, customScalarAdapters, value.fees)
    writer.endObject()
    writer.name("amount")
    // Buffer the object into a map unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      AmountAdapter.toJson(bufferedWriter, customScalarAdapters, value.amount)
      bufferedWriter.endObject()
      JsonUtils.writeAny(writer, bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      AmountAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.endObject()
    }
    writer.name("totalAmount")
    // Same buffering as for amount: outside a BufferedJsonWriter, TotalAmountAdapter2 first writes
    // into a fresh buffer whose root() is then copied into writer by JsonUtils.writeAny.
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TotalAmountAdapter2.toJson(bufferedWriter, customScalarAdapters, value.totalAmount)
      bufferedWriter.endObject()
      JsonUtils.writeAny(writer, bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TotalAmountAdapter2.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.endObject()
    }
    // Fragment fields are written flat into the transaction object, not under a key, matching how
    // fromJson read them from that same object; a fragment that is null writes nothing.
    value.transferTransactionFragment?.let { TransferAdapter.toJson(writer, customScalarAdapters, it) }
    value.withdrawalTransactionFragment?.let { WithdrawalFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    value.depositTransactionFragment?.let { DepositDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.requestTransactionFragment?.let { RequestAdapter.toJson(writer, customScalarAdapters, it) }
    value.externalPaymentTransactionFragment?.let { CardAdapter.toJson(writer, customScalarAdapters, it) }
    value.invoiceTransactionFragment?.let { InvoiceMessageAdapter.toJson(writer, customScalarAdapters, it) }
    value.conditionalPromotionTransactionFragment?.let { MessageWithMediaFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    value.refundTransactionFragment?.let { RefundAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
