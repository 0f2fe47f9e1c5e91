/*
 * Reads and writes ReferralFlowAccessQuery.ReferralFlowAccessData, whose one field is a
 * ReferralFlowAccess constant carried as that constant's value string. p looks the string up among
 * the constants, and o writes the value back with D0.
 */
package app.graphql.adapter

import app.api.inputs.ReferralFlowAccess
import app.graphql3.ReferralFlowAccessQuery

internal object ReferralFlowAccessAdapter : d9.a_2<ReferralFlowAccessQuery.ReferralFlowAccessData> {
    val RESPONSE_NAMES: List<String> = listOf("referralFlowAccess")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ReferralFlowAccessQuery.ReferralFlowAccessData {
      var _referralFlowAccess: ReferralFlowAccess? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> {
            val rawValue = reader.nextString()!!
            // Values this client doesn't know map to UNKNOWN__
            _referralFlowAccess = ReferralFlowAccess.values().firstOrNull { it.value == rawValue }
              ?: ReferralFlowAccess.UNKNOWN__
          }
          else -> break
        }
      }

      // Any string that matches no constant still becomes UNKNOWN__, so this !! only fails when
      // referralFlowAccess never appears.
      return ReferralFlowAccessQuery.ReferralFlowAccessData(
        `referralFlowAccess` = _referralFlowAccess!!
      )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ReferralFlowAccessQuery.ReferralFlowAccessData) {
        writer.j0("referralFlowAccess")
        // For UNKNOWN__ this writes that constant's own value, not the string that was read.
        writer.D0(value.referralFlowAccess.value)
    }
}
