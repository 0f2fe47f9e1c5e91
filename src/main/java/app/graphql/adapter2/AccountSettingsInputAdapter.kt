/*
 * Writes a SetNotificationSettingsInput: an optional accountId, then a required settings list in
 * which p4.d writes each element. Reading always throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.p4
import app.api.inputs.SetNotificationSettingsInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object AccountSettingsInputAdapter : a_2<SetNotificationSettingsInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): SetNotificationSettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: SetNotificationSettingsInput
  ) {
    if (value.accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.accountId)
    }
    writer.j0("settings")
    // Each element is wrapped in writer.f() and writer.k() between writer.i() and writer.g(). The
    // settings key and the i/g pair are still written when the list is empty.
    writer.i()
    value.settings.forEach {
      writer.f()
      p4.d.o(
          writer,
          customScalarAdapters,
          it
      )
      writer.k()
    }
    writer.g()
  }
}
