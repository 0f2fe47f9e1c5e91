/*
 * Reads and writes one received referral from the account referrals query: an invite id, status
 * and type enums, a reward object, a reveal flag and a referrer object. fromJson collects each
 * field by its position in RESPONSE_NAMES. Strings and booleans go to scalar adapters, enums to
 * value lookups, and the two nested objects to RewardAdapter (imported as TypenameAdapterG) and
 * ReferralResultAdapter. All six fields must be present. write emits the fields in the same order,
 * buffering each nested object unless the writer is already a BufferedJsonWriter.
 */
package app.graphql.adapter

import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType
import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.booleanAdapter
import app.graphql.ScalarAdapters.stringAdapter
import app.graphql.ObjectAdapter
import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.json.writeAny
import app.graphql3.AccountReferralsQuery
import app.graphql.adapter.RewardAdapter as TypenameAdapterG

internal object InviteAdapter : Adapter<AccountReferralsQuery.ReceivedReferral> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branches use, so reordering the list requires renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("inviteId", "status", "type", "reward", "rewardRevealed", "referrerV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): AccountReferralsQuery.ReceivedReferral {
        var inviteId: String? = null
        var status: ReferralStatus? = null
        var type: ReferralType? = null
        var reward: AccountReferralsQuery.Reward? = null
        var rewardRevealed: Boolean? = null
        var referrerV2: AccountReferralsQuery.ReferrerV2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inviteId = stringAdapter.fromJson(reader, customScalarAdapters)
                // Status and type strings are compared with each enum's value; an unmatched string
                // maps to UNKNOWN__, and a null makes the !! throw.
                1 -> status = reader.nextString()!!.let { rawValue -> ReferralStatus.values().find { it.value == rawValue } ?: ReferralStatus.UNKNOWN__ }
                2 -> type = reader.nextString()!!.let { rawValue -> ReferralType.values().find { it.value == rawValue } ?: ReferralType.UNKNOWN__ }
                // Each branch only stores its value, so fields may arrive in any order and the
                // object is built once the loop ends.
                3 -> reward = ObjectAdapter(TypenameAdapterG, true).fromJson(reader, customScalarAdapters)
                4 -> rewardRevealed = booleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> referrerV2 = ObjectAdapter(ReferralResultAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required. Any one that is missing leaves its variable null and its !!
        // throws NullPointerException, so no partial ReceivedReferral is built.
        return AccountReferralsQuery.ReceivedReferral(
            inviteId = inviteId!!,
            status = status!!,
            type = type!!,
            reward = reward!!,
            rewardRevealed = rewardRevealed!!,
            referrerV2 = referrerV2!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: AccountReferralsQuery.ReceivedReferral
    ) {
        writer.name("inviteId")
        stringAdapter.write(writer, customScalarAdapters, value.inviteId)

        writer.name("status")
        writer.value(value.status.value)
        writer.name("type")
        writer.value(value.type.value)
        writer.name("reward")
        // The reward object sits between its own braces; outside a BufferedJsonWriter it is
        // assembled in memory and copied in with writeAny.
        if (writer !is BufferedJsonWriter) {
            // Build the object in memory first, then copy it to the real writer
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypenameAdapterG.write(bufferedWriter, customScalarAdapters, value.reward)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            TypenameAdapterG.write(writer, customScalarAdapters, value.reward)
            writer.endObject()
        }
        writer.name("rewardRevealed")
        booleanAdapter.write(writer, customScalarAdapters, value.rewardRevealed)
        writer.name("referrerV2")
        // referrerV2 takes the same two paths as reward, with ReferralResultAdapter writing the
        // fields.
        if (writer !is BufferedJsonWriter) {
            // Build the object in memory first, then copy it to the real writer
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            ReferralResultAdapter.write(bufferedWriter, customScalarAdapters, value.referrerV2)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            ReferralResultAdapter.write(writer, customScalarAdapters, value.referrerV2)
            writer.endObject()
        }
    }
}
