/*
 * Reads and writes DepositTransactionFragment.Details, which holds a __typename and, only for a
 * matching type, PhysicalCard fields read by CardDetailsAdapter. Reading first consumes
 * __typename, then uses m_2.h to decide whether to read card fields. Writing adds those fields
 * only when onPhysicalCard is set.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.m_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import java.io.IOException

object PersonalAccountAdapter : a_2<DepositTransactionFragment.Details> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  
  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): DepositTransactionFragment.Details {
    var typename: String? = null
    var onPhysicalCard: DepositTransactionFragment.OnPhysicalCard? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename is reported here as IllegalStateException, not as a
    // NullPointerException later.
    if (typename == null) throw IllegalStateException("__typename was not found".toString())
    // Card details are only read when the type matches PhysicalCard
    if (m_2.h(m_2.m("PhysicalCard"), customScalarAdapters.b.a(), typename!!, customScalarAdapters.b)) {
      // push the value back into the reader
      reader.d0()
      onPhysicalCard = CardDetailsAdapter.read(reader, customScalarAdapters)
    }
    
    return DepositTransactionFragment.Details(typename, onPhysicalCard)
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: DepositTransactionFragment.Details
  ) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)

    // When onPhysicalCard is null, only __typename is written, which matches a read where the type
    // did not match.
    if (value.onPhysicalCard != null) {
      CardDetailsAdapter.write(writer, customScalarAdapters,value.onPhysicalCard)
    }
  }
}
