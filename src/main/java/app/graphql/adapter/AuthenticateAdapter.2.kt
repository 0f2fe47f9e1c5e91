package app.graphql.adapter

import ag.j_2
import app.graphql3.AuthenticateMutation.Authenticate
import app.graphql3.AuthenticateMutation.Data as AuthenticateData
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

internal object AuthenticateAdapter : a_2<AuthenticateData> {

  val RESPONSE_NAMES = listOf("authenticate")

  override fun p(reader: d_2, customScalarAdapters: y_2): AuthenticateData {
    var _authenticate: Authenticate? = null
    // A repeated field keeps the last value read.
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _authenticate = k0_2(TypenameAdapterP, true).p(reader, customScalarAdapters)
    }
    // authenticate is required: if the field never appeared, !! throws a NullPointerException
    // here.
    return AuthenticateData(
        authenticate = _authenticate!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AuthenticateData) {
    // The field name is written before its object value, in both branches below.
    writer.j0("authenticate")
    // The object is built in a map first unless the writer already builds one
    if (writer !is g_2) {
      val mapWriter = g_2()
      mapWriter.f()
      TypenameAdapterP.o(mapWriter, customScalarAdapters, value.authenticate)
      mapWriter.k()
      j_2.v(writer, mapWriter.b()!!)
    } else {
      writer.f()
      TypenameAdapterP.o(writer, customScalarAdapters, value.authenticate)
      writer.k()
    }
  }
}
