/*
 * Converts a wallet's limits, made of walletId and six nested objects that each have their own
 * adapter. Reading dispatches d1 indexes into RESPONSE_NAMES. externalPaymentVolume and
 * rebateVolume carry an extra d9.c_2.a wrapper and stay nullable, while the other fields are
 * required. Writing emits the keys in list order. For the four required nested objects, it writes
 * directly when the writer is an h9.g_2. Otherwise it fills a new h9.g_2 and passes the root from
 * b(), together with the original writer, to ag.j_2.v.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery

object WalletAdapter : d9.a_2<LimitsQuery.Limits> {
  /**
   * Case numbers in p are positions in this list, so reordering or inserting a name changes which
   * case handles which field.
   */
  val RESPONSE_NAMES: List<String> = listOf("walletId", "balance", "transferVolume", "externalPaymentVolume",
      "rebateVolume", "request", "withdrawal")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.LimitsQuery.Limits {
    var _walletId: String? = null
    var _balance: app.graphql3.LimitsQuery.Balance? = null
    var _transferVolume: app.graphql3.LimitsQuery.TransferVolume? = null
    var _externalPaymentVolume: app.graphql3.LimitsQuery.ExternalPaymentVolume? = null
    var _rebateVolume: app.graphql3.LimitsQuery.RebateVolume? = null
    var _request: app.graphql3.LimitsQuery.Request? = null
    var _withdrawal: app.graphql3.LimitsQuery.Withdrawal? = null
    while (true) {
      // For example, a result of 3 means externalPaymentVolume and 6 means withdrawal. Any result
      // outside 0..6 ends the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _walletId = d9.c_2.a.p(reader, customScalarAdapters)
        // The required nested objects are read through d9.k0_2 with a true flag.
        1 -> _balance = d9.k0_2(ProfileFragmentAdapter, true).p(reader, customScalarAdapters)
        2 -> _transferVolume = d9.k0_2(TypedRecordAdapter, true).p(reader, customScalarAdapters)
        // Only externalPaymentVolume and rebateVolume get the added d9.c_2.a wrapper. These are
        // exactly the two fields passed to the constructor without `!!`.
        3 -> _externalPaymentVolume = d9.c_2.a(d9.k0_2(PaymentVolumeAdapter, true)).p(reader, customScalarAdapters)
        4 -> _rebateVolume = d9.c_2.a(d9.k0_2(ResultFragmentAdapter, true)).p(reader, customScalarAdapters)
        5 -> _request = d9.k0_2(ItemFragmentAdapter, true).p(reader, customScalarAdapters)
        6 -> _withdrawal = d9.k0_2(TypedNodeAdapter, true).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing walletId, balance, transferVolume, request or withdrawal throws
    // NullPointerException. A missing externalPaymentVolume or rebateVolume simply stays null.
    return app.graphql3.LimitsQuery.Limits(
      walletId = _walletId!!,
      balance = _balance!!,
      transferVolume = _transferVolume!!,
      externalPaymentVolume = _externalPaymentVolume,
      rebateVolume = _rebateVolume,
      request = _request!!,
      withdrawal = _withdrawal!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.LimitsQuery.Limits) {
    writer.j0("walletId")
    d9.c_2.a.o(writer, customScalarAdapters, value.walletId)
    writer.j0("balance")
    // Objects are buffered into a map writer first unless the writer already is one
    if (writer is h9.g_2) {
      writer.f()
      ProfileFragmentAdapter.o(writer, customScalarAdapters, value.balance)
      writer.k()
    } else {
      // The nested object is written into bufferWriter between f() and k(). b() then yields the
      // root, which `!!` requires to be non-null before it goes with the outer writer to ag.j_2.v.
      val bufferWriter = h9.g_2()
      bufferWriter.f()
      ProfileFragmentAdapter.o(bufferWriter, customScalarAdapters, value.balance)
      bufferWriter.k()
      val root = bufferWriter.b()
      ag.j_2.v(writer, root!!)
    }
    writer.j0("transferVolume")
    // transferVolume uses the same two-branch write as balance, but with TypedRecordAdapter.
    if (writer is h9.g_2) {
      writer.f()
      TypedRecordAdapter.o(writer, customScalarAdapters, value.transferVolume)
      writer.k()
    } else {
      val bufferWriter = h9.g_2()
      bufferWriter.f()
      TypedRecordAdapter.o(bufferWriter, customScalarAdapters, value.transferVolume)
      bufferWriter.k()
      val root = bufferWriter.b()
      ag.j_2.v(writer, root!!)
    }
    writer.j0("externalPaymentVolume")
    // The nullable fields reuse the same wrapped adapters as p and have no buffering branch.
    d9.c_2.a(d9.k0_2(PaymentVolumeAdapter, true)).o(writer, customScalarAdapters, value.externalPaymentVolume)
    writer.j0("rebateVolume")
    d9.c_2.a(d9.k0_2(ResultFragmentAdapter, true)).o(writer, customScalarAdapters, value.rebateVolume)
    writer.j0("request")
    // request goes through ItemFragmentAdapter with the same h9.g_2 check.
    if (writer is h9.g_2) {
      writer.f()
      ItemFragmentAdapter.o(writer, customScalarAdapters, value.request)
      writer.k()
    } else {
      val bufferWriter = h9.g_2()
      bufferWriter.f()
      ItemFragmentAdapter.o(bufferWriter, customScalarAdapters, value.request)
      bufferWriter.k()
      val root = bufferWriter.b()
      ag.j_2.v(writer, root!!)
    }
    writer.j0("withdrawal")
    // withdrawal goes through TypedNodeAdapter with the same h9.g_2 check, and it is the last key
    // written.
    if (writer is h9.g_2) {
      writer.f()
      TypedNodeAdapter.o(writer, customScalarAdapters, value.withdrawal)
      writer.k()
    } else {
      val bufferWriter = h9.g_2()
      bufferWriter.f()
      TypedNodeAdapter.o(bufferWriter, customScalarAdapters, value.withdrawal)
      bufferWriter.k()
      val root = bufferWriter.b()
      ag.j_2.v(writer, root!!)
    }
  }
}
