package app.graphql.adapter

import app.graphql3.AuthenticateMutation
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.c_2
import app.graphql4.NextStepAdapter
import h9.JsonReader
import h9.JsonWriter

public object TypenameAdapterP : Adapter<AuthenticateMutation.Authenticate> {
  /**
   * Only __typename is matched by name. The authResponseFragment fields sit in the same object and
   * are handled by NextStepAdapter.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticateMutation.Authenticate,
  ) {
    writer.j0("__typename")
    c_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same object, under no key of their own.
    NextStepAdapter.toJson(writer, customScalarAdapters, value.authResponseFragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticateMutation.Authenticate {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = c_2.a.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // NextStepAdapter reads only after the typename loop stops and reader.d0() has run; keep this
    // order.
    reader.d0()
    val authResponseFragment = NextStepAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException when the response has no __typename.
    return AuthenticateMutation.Authenticate(
      __typename = typename!!,
      authResponseFragment = authResponseFragment
    )
  }
}
