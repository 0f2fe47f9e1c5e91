/*
 * Reads and writes an external payment transaction as a flat JSON object. fromJson loops over
 * incoming field names and stores each matched value in a local variable, stopping at the first
 * unmatched result. It then builds ExternalPaymentTransactionFragment and throws if a required
 * field never arrived. toJson writes the same ten fields in the same order, delegating tip to
 * TotalAmountAdapter and each media entry to MediaAdapter2. p and o only forward to these two
 * methods.
 */
package app.graphql4

import app.api.inputs.TransactionStatus

object CardAdapter : d9.a_2<ExternalPaymentTransactionFragment> {
  /**
   * The position of each name is the number matched in fromJson's when, so reordering this list
   * without renumbering the branches would store values in the wrong variables.
   */
  val RESPONSE_NAMES = listOf(
    "cardholderName",
    "status",
    "paginationId",
    "last4",
    "scheme",
    "fingerprint",
    "message",
    "refunded",
    "tip",
    "media"
  )

  override fun fromJson(
    reader: h9.d_2,
    customScalarAdapters: d9.y_2
  ): ExternalPaymentTransactionFragment {
    var cardholderName: String? = null
    var status: TransactionStatus? = null
    var paginationId: String? = null
    var last4: String? = null
    var scheme: String? = null
    var fingerprint: String? = null
    var message: String? = null
    var refunded: Boolean? = null
    var tip: ExternalPaymentTransactionFragment.Tip? = null
    var media: List<ExternalPaymentTransactionFragment.Medium>? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> cardholderName = d9.c_2.e.p(reader, customScalarAdapters)
        // nextString()!! throws if the reader returns null for status, so a null status fails here
        // before the enum lookup.
        1 -> status = (reader.nextString()!!).let { rawValue ->
          // Unrecognised raw values fall back to UNKNOWN__
          TransactionStatus.values().firstOrNull { it.value == rawValue } ?: TransactionStatus.UNKNOWN__
        }
        2 -> paginationId = d9.c_2.a.p(reader, customScalarAdapters)
        3 -> last4 = d9.c_2.e.p(reader, customScalarAdapters)
        4 -> scheme = d9.c_2.e.p(reader, customScalarAdapters)
        5 -> fingerprint = d9.c_2.e.p(reader, customScalarAdapters)
        6 -> message = d9.c_2.e.p(reader, customScalarAdapters)
        7 -> refunded = d9.c_2.c.p(reader, customScalarAdapters)
        // The result is cast to a nullable Tip, so tip may stay null in the built fragment.
        8 -> tip = d9.c_2.a(d9.k0_2(TotalAmountAdapter, true)).p(reader, customScalarAdapters) as ExternalPaymentTransactionFragment.Tip?
          9 -> {
            val mediumAdapter = d9.k0_2(MediaAdapter2, true)
            reader.i()
            val list = ArrayList<ExternalPaymentTransactionFragment.Medium>()
            // media is assigned before any item is added, so an empty JSON array still leaves
            // media non-null and passes the check below.
            media = list
            while (reader.hasNext()) {
              list.add(mediumAdapter.p(reader, customScalarAdapters))
            }
            reader.g()
          }
        else -> break
      }
    }
    // status, paginationId, refunded and media use !!, so a response missing any of them throws a
    // NullPointerException; the other six fields may stay null.
    return ExternalPaymentTransactionFragment(
      cardholderName = cardholderName,
      status = status!!,
      paginationId = paginationId!!,
      last4 = last4,
      scheme = scheme,
      fingerprint = fingerprint,
      message = message,
      refunded = refunded!!,
      tip = tip,
      media = media!!
    )
  }

  override fun toJson(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: ExternalPaymentTransactionFragment
  ) {
    writer.j0("cardholderName")
    d9.c_2.e.o(writer, customScalarAdapters, value.cardholderName)
    writer.j0("status")
    // The enum's value string is written, so a status that fell back to UNKNOWN__ is written as
    // that constant's value rather than the raw string that was read.
    writer.D0(value.status.value)
    writer.j0("paginationId")
    d9.c_2.a.o(writer, customScalarAdapters, value.paginationId)
    writer.j0("last4")
    d9.c_2.e.o(writer, customScalarAdapters, value.last4)
    writer.j0("scheme")
    d9.c_2.e.o(writer, customScalarAdapters, value.scheme)
    writer.j0("fingerprint")
    d9.c_2.e.o(writer, customScalarAdapters, value.fingerprint)
    writer.j0("message")
    d9.c_2.e.o(writer, customScalarAdapters, value.message)
    writer.j0("refunded")
    d9.c_2.c.o(writer, customScalarAdapters, value.refunded)
    writer.j0("tip")
    d9.c_2.a(d9.k0_2(TotalAmountAdapter, true)).o(writer, customScalarAdapters, value.tip)
    writer.j0("media")
    writer.i()
    for (medium in value.media) {
      // Each item is buffered through a map writer unless the writer already is one
      if (writer !is h9.g_2) {
        val mapWriter = h9.g_2()
        mapWriter.f()
        MediaAdapter2.o(mapWriter, customScalarAdapters, medium)
        mapWriter.k()
        ag.j_2.v(writer, mapWriter.b()!!)
        continue
      }
      writer.f()
      MediaAdapter2.o(writer, customScalarAdapters, medium)
      writer.k()
    }
    writer.g()
  }

  override fun p(
    reader: h9.d_2,
    customScalarAdapters: d9.y_2
  ): ExternalPaymentTransactionFragment = fromJson(reader, customScalarAdapters)

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: ExternalPaymentTransactionFragment
  ) = toJson(writer, customScalarAdapters, value)

}
