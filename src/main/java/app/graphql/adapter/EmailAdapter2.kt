/*
 * Reads and writes the personal-account branch of the email query, which holds a single email
 * value. p delegates to fromResponse, and o writes the "email" key followed by its value.
 */
package app.graphql.adapter

import app.graphql3.AccountEmailQuery

object EmailAdapter2 : d9.a_2<AccountEmailQuery.OnPersonalAccount> {
  val RESPONSE_NAMES: List<String> = listOf("email")

  fun fromResponse(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.AccountEmailQuery.OnPersonalAccount {
    var _email: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // The same d9.c_2.e adapter handles email in both directions.
        0 -> _email = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // email is passed without `!!`, so the object is still built when the field never appears.
    return app.graphql3.AccountEmailQuery.OnPersonalAccount(
      email = _email
    )
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.AccountEmailQuery.OnPersonalAccount {
    return fromResponse(reader, customScalarAdapters)
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.AccountEmailQuery.OnPersonalAccount) {
    writer.j0("email")
    d9.c_2.e.o(writer, customScalarAdapters, value.email)
  }
}
