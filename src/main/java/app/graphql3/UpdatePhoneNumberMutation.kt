/*
 * Describes the UpdatePhoneNumber GraphQL mutation. It wraps an UpdatePhoneNumberInput, writes it
 * as the input variable, and decodes the reply with UpdatePhoneNumberAdapter into Data. In Data,
 * UpdatePhoneNumber pairs the __typename with a UserV2Fragment. The query text carries every
 * fragment it spreads, so the server receives the whole chain in one request.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdatePhoneNumberInput
import app.graphql.adapter.UpdatePhoneNumberAdapter
import app.graphql.adapters.UserV2FragmentAdapter
import app.graphql2.UpdatePhoneNumberMutation2
import app.graphql4.UserV2Fragment
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class UpdatePhoneNumberMutation(val input: UpdatePhoneNumberInput) : Mutation<UpdatePhoneNumberMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(UpdatePhoneNumberAdapter, false)

    override fun id(): String = "23fa84009825cef9f2265523e93f5219125d22eb18425c8df1185980954fd5fd"

    override fun name(): String = "UpdatePhoneNumber"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo(),
    ).selections(UpdatePhoneNumberMutation2.updatePhoneNumberField.map { it.toApollo() }).build()

    /**
     * The fragments nest: UserV2Fragment spreads UserAccountFragment for each account, which
     * spreads AccountFragment, whose info spreads PersonalAccountFragment and
     * BusinessAccountFragment. Only the business fragment selects coverPhotoUrl and verified.
     * Removing any fragment definition while a spread still names it leaves the document invalid.
     */
    override fun document(): String = "mutation UpdatePhoneNumber(\$input: UpdatePhoneNumberInput!) { updatePhoneNumber(input: \$input) { __typename ...UserV2Fragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }  fragment UserV2Fragment on UserV2 { id phoneNumber accounts { __typename ...UserAccountFragment } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val adapter = UserV2FragmentAdapter.userV2Adapter
        writer.name("input")
        // The input is written as a nested JSON object.
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Data holds the single updatePhoneNumber field. Its user data is grouped under userV2Fragment
     * rather than kept as separate fields.
     */
    data class Data(val updatePhoneNumber: UpdatePhoneNumber) : Mutation.Data

    data class UpdatePhoneNumber(
        val __typename: String,
        val userV2Fragment: UserV2Fragment,
    )
}
