/*
 * Writes an ApplePayInput: data, network, displayName and transactionIdentifier every time through
 * c_2.a, then cardholderName only when it is an n0_2.b_2; p always throws.
 * CardProvisionInputAdapter uses this object for its applePay field.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ApplePayInput

public object NetworkAccountInputAdapter : a_2<ApplePayInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: ApplePayInput,
  ) {
    writer.j0("data")
    c_2.a.o(writer, customScalarAdapters, value.data)
    writer.j0("network")
    c_2.a.o(writer, customScalarAdapters, value.network)
    writer.j0("displayName")
    c_2.a.o(writer, customScalarAdapters, value.displayName)
    writer.j0("transactionIdentifier")
    c_2.a.o(writer, customScalarAdapters, value.transactionIdentifier)
    val cardholderName = value.cardholderName
    // Any other cardholderName writes nothing, so the output ends at transactionIdentifier.
    if (cardholderName is n0_2.b_2) {
      writer.j0("cardholderName")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, cardholderName)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
