/*
 * Reads and writes the authenticate mutation result, whose single object carries a __typename plus
 * the fields of an auth response fragment. AuthenticateAdapter handles the outer authenticate key
 * and hands the object to TypenameAdapterP. TypenameAdapterP handles __typename itself and passes
 * the remaining fields to NextStepAdapter on the same reader or writer. In every path the field
 * name comes first, then its value.
 */
package app.graphql.adapter

import app.graphql3.AuthenticateMutation
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.c_2
import app.graphql4.NextStepAdapter
import h9.JsonReader
import h9.JsonWriter
import ag.j_2
import app.graphql3.AuthenticateMutation.Authenticate
import app.graphql3.AuthenticateMutation.Data as AuthenticateData
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

public object TypenameAdapterP : Adapter<AuthenticateMutation.Authenticate> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticateMutation.Authenticate,
  ) {
    writer.j0("__typename")
    c_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename straight into the same writer, with no f or k calls of
    // their own around them.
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
    // d0 runs after the __typename loop has stopped and before the fragment is read, so
    // NextStepAdapter continues on the same reader. Moving this call changes what the fragment
    // adapter reads.
    reader.d0()
    val authResponseFragment = NextStepAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: the !! throws if the loop never matched it.
    return AuthenticateMutation.Authenticate(
      __typename = typename!!,
      authResponseFragment = authResponseFragment
    )
  }
}

internal object AuthenticateAdapter : a_2<AuthenticateData> {

  val RESPONSE_NAMES = listOf("authenticate")

  override fun p(reader: d_2, customScalarAdapters: y_2): AuthenticateData {
    var _authenticate: Authenticate? = null
    // Each time d1 returns 0, the authenticate object is read through k0_2 wrapping
    // TypenameAdapterP. Any other result ends the loop, and the !! below throws if no match ever
    // occurred.
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _authenticate = k0_2(TypenameAdapterP, true).p(reader, customScalarAdapters)
    }
    return AuthenticateData(
        authenticate = _authenticate!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AuthenticateData) {
    writer.j0("authenticate")
    // The object is built in a map first unless the writer already builds one
    if (writer !is g_2) {
      val mapWriter = g_2()
      mapWriter.f()
      TypenameAdapterP.o(mapWriter, customScalarAdapters, value.authenticate)
      mapWriter.k()
      // b() must return a value here, or the !! throws before anything is passed to j_2.v.
      j_2.v(writer, mapWriter.b()!!)
    } else {
      writer.f()
      TypenameAdapterP.o(writer, customScalarAdapters, value.authenticate)
      writer.k()
    }
  }
}
