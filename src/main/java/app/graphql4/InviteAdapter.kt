/*
 * Converts a sent-referral fragment between JSON and its data class. `fromJson` reads the six
 * listed fields in whatever order they arrive and fills local slots. It then requires every slot
 * to be filled. `toJson` writes the fields back in a fixed order. Status and type strings with no
 * matching enum value become `UNKNOWN__` instead of failing. The nested reward is delegated to
 * `RewardAdapter`. `p` and `o` only forward to `fromJson` and `toJson`.
 */
package app.graphql4

import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType

internal object InviteAdapter: d9.a_2<SentReferralFragment> {
  /**
   * `reader.d1` returns a position in this list, and the `when` branches in `fromJson` match on
   * those positions, so reordering the names sends values into the wrong slots.
   */
  val fieldNames: List<String> = listOf("inviteId", "status", "type", "reward",
      "rewardRevealed", "refereeName")

  override fun fromJson(reader: h9.d_2, customScalarAdapters: d9.y_2):
      SentReferralFragment {
    var __inviteId: String? = null
    var __status: ReferralStatus? = null
    var __type: ReferralType? = null
    var __reward: SentReferralFragment.Reward? = null
    var __rewardRevealed: Boolean? = null
    var __refereeName: String? = null
    while(true) {
      // Any index other than 0 to 5 ends the loop, so the loop stops at the first name that is not
      // in `fieldNames`.
      when (reader.d1(fieldNames)) {
        0 -> __inviteId = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> {
          // `nextString()` must return a value: a null here throws at the `!!`.
          val rawValue = reader.nextString()!!
          // A server value with no matching entry, for example a status added later, becomes
          // `UNKNOWN__` so the read still succeeds.
          __status = ReferralStatus.values().find { it.value == rawValue
              } ?: ReferralStatus.UNKNOWN__
        }
        2 -> {
          val rawValue = reader.nextString()!!
          __type = ReferralType.values().find { it.value == rawValue
              } ?: ReferralType.UNKNOWN__
        }
        3 -> __reward = d9.k0_2(RewardAdapter, true).p(reader, customScalarAdapters)
        4 -> __rewardRevealed = d9.c_2.c.p(reader, customScalarAdapters)
        5 -> __refereeName = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each `!!` throws if its field never appeared in the input, so all six fields, `refereeName`
    // included, are required.
    return SentReferralFragment(
        inviteId = __inviteId!!,
        status = __status!!,
        type = __type!!,
        reward = __reward!!,
        rewardRevealed = __rewardRevealed!!,
        refereeName = __refereeName!!
    )
  }

  override fun toJson(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: SentReferralFragment,
  ) {
    writer.j0("inviteId")
    d9.c_2.a.o(writer, customScalarAdapters, value.inviteId)
    writer.j0("status")
    writer.D0(value.status.value)
    writer.j0("type")
    writer.D0(value.type.value)
    writer.j0("reward")
    // If the writer is an `h9.g_2`, the reward is written into it directly between `f()` and
    // `k()`. Otherwise the reward is first built in a fresh `h9.g_2` buffer, its element is taken
    // with `b()`, and that element is passed to `ag.j_2.v` along with the target writer.
    RewardAdapter.apply {
      if (writer is h9.g_2) {
        writer.f()
        o(writer, customScalarAdapters, value.reward)
        writer.k()
      } else {
        val buffer = h9.g_2()
        buffer.f()
        o(buffer, customScalarAdapters, value.reward)
        buffer.k()
        val jsonElement = buffer.b()!!
        ag.j_2.v(writer, jsonElement)
      }
    }
    writer.j0("rewardRevealed")
    d9.c_2.c.o(writer, customScalarAdapters, value.rewardRevealed)
    writer.j0("refereeName")
    d9.c_2.a.o(writer, customScalarAdapters, value.refereeName)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): SentReferralFragment =
      fromJson(reader, customScalarAdapters)

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: SentReferralFragment,
  ) {
    toJson(writer, customScalarAdapters, value)
  }
}
