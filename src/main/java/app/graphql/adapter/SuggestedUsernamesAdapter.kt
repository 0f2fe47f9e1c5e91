/*
 * Maps suggested-names query data to and from one suggestedZiinames list of strings. Items are
 * written one by one between writer.i() and writer.g(), and read between reader.i() and reader.g()
 * while reader.hasNext() holds.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.SuggestedZiinamesQuery.Data

object SuggestedZiinamesAdapter : a_2<Data> {
  val RESPONSE_NAMES = listOf("suggestedZiinames")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("suggestedZiinames")
    writer.i()
    for (item in value.suggestedZiinames) {
      c_2.a.o(writer, customScalarAdapters, item)
    }
    writer.g()
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    // The local name differs from the JSON key suggestedZiinames and from the Data field, but it
    // holds the same list.
    var suggestedUsernames: List<String>? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          reader.i()
          val list = ArrayList<String>()
          while (reader.hasNext()) {
            list.add(c_2.a.p(reader, customScalarAdapters))
          }
          reader.g()
          suggestedUsernames = list
        }
        else -> break
      }
    }

    // A present but empty list gives an empty ArrayList and passes the !!, while an absent key
    // throws.
    return Data(suggestedZiinames = suggestedUsernames!!)
  }
}
