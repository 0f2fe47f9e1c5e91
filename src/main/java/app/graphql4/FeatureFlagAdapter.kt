/*
 * Reads and writes a FeatureFlag as an object with a type string and an enabled boolean, and both
 * are required.
 */
package app.graphql4

import app.api.inputs.NotificationType
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import java.io.IOException

object FeatureFlagAdapter : a_2<FeatureFlag> {
  val RESPONSE_NAMES: List<String> = listOf("type", "enabled")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): FeatureFlag {
    var _type: NotificationType?  = null
    var _enabled: Boolean?  = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // find returns the first entry whose value equals the raw string. With no match the type
        // becomes UNKNOWN__, so an unlisted value does not throw.
        0 -> _type = reader.nextString()!!.let { raw -> NotificationType.values().find { it.value == raw } ?: NotificationType.UNKNOWN__ }
        1 -> _enabled = c_2.c.p(reader, customScalarAdapters)
        else -> break
      }
    }
    return FeatureFlag(
      type = _type!!,
      enabled = _enabled!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: FeatureFlag
  ) {
    writer.j0("type")
    writer.D0(value.type.value)
    writer.j0("enabled")
    c_2.c.o(writer, customScalarAdapters, value.enabled)
  }
}
