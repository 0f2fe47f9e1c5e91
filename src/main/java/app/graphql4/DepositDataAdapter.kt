/*
 * Maps a DepositTransactionFragment to and from a response object with four keys:
 * depositInstrument, message, media and depositStatus. Reading accepts the keys in whatever order
 * they arrive and stores each in its own nullable local. Writing emits them in RESPONSE_NAMES
 * order. Nested instrument and media objects go to DepositInstrumentAdapter and MediaAdapter, and
 * the status travels as its string value.
 */
package app.graphql4

import ag.j_2
import app.api.inputs.TransactionStatus
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2
import java.io.IOException

object DepositDataAdapter : a_2<DepositTransactionFragment> {
  val RESPONSE_NAMES: List<String> = listOf("depositInstrument", "message", "media", "depositStatus")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): DepositTransactionFragment {
    var _depositInstrument: DepositTransactionFragment.DepositInstrument?  = null
    var _message: String?  = null
    var _media: MutableList<DepositTransactionFragment.Medium>?  = null
    var _depositStatus: TransactionStatus?  = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _depositInstrument = k0_2(DepositInstrumentAdapter, false).p(reader, customScalarAdapters)
        // message is the only optional field: it reaches the constructor without !!, so a missing
        // key leaves it null.
        1 -> _message = c_2.e.p(reader, customScalarAdapters)
        2 -> {
          val mediumAdapter = k0_2(MediaAdapter, true)
          reader.i()
          val media = ArrayList<DepositTransactionFragment.Medium>()
          while (reader.hasNext()) {
            media.add(mediumAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          _media = media
        }
        // A status string that matches no entry's value falls back to UNKNOWN__ instead of
        // failing, but a null string throws at !!.
        3 -> _depositStatus = reader.nextString()!!.let { raw -> TransactionStatus.values().find { it.value == raw } ?: TransactionStatus.UNKNOWN__ }
        else -> break
      }
    }
    return DepositTransactionFragment(
      depositInstrument = _depositInstrument!!,
      message = _message,
      media = _media!!,
      depositStatus = _depositStatus!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: DepositTransactionFragment
  ) {
    writer.j0("depositInstrument")
    // Unlike media below, the instrument is written straight into writer, with no buffering
    // branch.
    writer.f()
    DepositInstrumentAdapter.o(writer, customScalarAdapters, value.depositInstrument)
    writer.k()
    writer.j0("message")
    c_2.e.o(writer, customScalarAdapters, value.message)
    writer.j0("media")
    writer.i()
    for (medium in value.media) {
      // Each item is buffered unless the writer already is a map writer
      if (writer !is g_2) {
        val bufferWriter = g_2()
        bufferWriter.f()
        MediaAdapter.o(bufferWriter, customScalarAdapters, medium)
        bufferWriter.k()
        val buffered = bufferWriter.b()!!
        j_2.v(writer, buffered)
      } else {
        writer.f()
        MediaAdapter.o(writer, customScalarAdapters, medium)
        writer.k()
      }
    }
    writer.g()
    writer.j0("depositStatus")
    writer.D0(value.depositStatus.value)
  }
}
