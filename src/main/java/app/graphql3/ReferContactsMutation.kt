/*
 * Describes a GraphQL mutation that sends a ReferContactsInput and receives a list of sent
 * referrals. Each list item is read as the SentReferralFragment shape. serializeVariables writes
 * the input through the REFER_CONTACTS entry of MutationInputAdapters, and adapter() maps the
 * reply into Data. rootField() builds the Apollo selection tree from referContactsField. Equality,
 * hashing and toString use only input.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.ReferContactsInput
import app.graphql.adapter.ReferContactsAdapter
import app.graphql.mutationinputs.MutationInputAdapters
import app.graphql2.ReferContactsMutation as ReferContactsSelections
import fragments.SentReferralFragment
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReferContactsMutation(val input: ReferContactsInput) : Mutation<ReferContactsMutation.Data> {
    override fun id(): String = "6e4abed5c650cf9eed32dffb8de7635d6d60e5afc7cd7354dace1014e198745d"

    override fun name(): String = "ReferContacts"

    /**
     * Every fragment that is spread must be defined in the same text. SentReferralFragment spreads
     * BaseSentReferralFragment and AccountFragment. Those spread MoneyFragment,
     * PersonalAccountFragment and BusinessAccountFragment. Dropping any definition leaves an
     * unresolved spread.
     */
    override fun document(): String = "mutation ReferContacts(${'$'}input: ReferContactsInput!) { referContacts(input: ${'$'}input) { __typename ...SentReferralFragment } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment BaseSentReferralFragment on SentReferral { inviteId status type reward { __typename ...MoneyFragment } rewardRevealed refereeName }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment SentReferralFragment on SentReferral { __typename ...BaseSentReferralFragment refereeV2 { __typename ...AccountFragment } }"

    override fun adapter(): ObjectAdapter<Data> = ReferContactsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter writes the whole input object under "input", the name declared as $input in
        // document().
        writer.name("input").also { MutationInputAdapters.REFER_CONTACTS.obj().toJson(writer, customScalarAdapters, input) }
    }

    /**
     * The selection list is read from referContactsField, not from a generic fields list.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = MutationSchema.type.toApollo()).selections(selections = ReferContactsSelections.referContactsField.map { it.toApollo() }).build()

    /**
     * One ReferContact is kept per element of the referContacts array in the response, in the
     * order it arrives.
     */
    data class Data(val referContacts: List<ReferContact>) : Mutation.Data

    /**
     * __typename is kept next to the fragment because the query asks for it before spreading
     * SentReferralFragment. The fragment type holds the referral fields themselves.
     */
    data class ReferContact(val __typename: String, val sentReferralFragment: SentReferralFragment) {
        override fun toString(): String {
            return "ReferContact(__typename=$__typename, sentReferralFragment=$sentReferralFragment)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferContactsMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        val result = input.hashCode()

        return result
    }

    override fun toString(): String {
        return "ReferContactsMutation(input=$input)"
    }
}
