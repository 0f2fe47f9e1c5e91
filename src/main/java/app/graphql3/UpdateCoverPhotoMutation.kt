/*
 * Wraps the UpdateCoverPhoto mutation, which sends an UpdateCoverPhotoInput and receives the
 * updated account as a __typename plus a UserAccountFragment. The document carries the whole
 * fragment chain: UserAccountFragment spreads AccountFragment, which spreads
 * PersonalAccountFragment and BusinessAccountFragment on the account's info field.
 * serializeVariables and rootField follow the same pattern as the other mutations, with
 * UpdateCoverPhotoInputAdapter writing the input fields.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateCoverPhotoInput
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLMutation
import app.graphql.ObjectAdapter
import app.graphql.adapter.UpdateCoverPhotoAdapter
import app.graphql.coverphoto.UpdateCoverPhotoInputAdapter
import app.graphql.json.JsonWriter
import app.graphql2.UpdateCoverPhotoMutation as UpdateCoverPhotoOperations
import app.graphql4.UserAccountFragment

data class UpdateCoverPhotoMutation(
    val input: UpdateCoverPhotoInput
) : GraphQLMutation<UpdateCoverPhotoMutation.UpdateCoverPhotoData> {

    override fun id(): String = "13248802443f5bf5fdccdd2ebd8e43f7d9599c63664b057c67b4e81b7903dfc7"

    override fun adapter(): ObjectAdapter<UpdateCoverPhotoData> = ObjectAdapter(UpdateCoverPhotoAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("input")
        writer.beginObject()
        // The adapter writes into an object already opened here, so it must not emit braces of its
        // own.
        UpdateCoverPhotoInputAdapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = MutationSchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = UpdateCoverPhotoOperations.updateCoverPhotoSelections
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    /**
     * Every fragment reached through a spread must be defined in this string, so dropping any of
     * the four makes the document invalid. coverPhotoUrl and verified are selected only for
     * BusinessAccount, so personal accounts come back without them.
     */
    override fun document(): String = "mutation UpdateCoverPhoto(\$input: UpdateCoverPhotoInput!) { updateCoverPhoto(input: \$input) { __typename ...UserAccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }"

    override fun name(): String = "UpdateCoverPhoto"

    data class UpdateCoverPhotoData(val updateCoverPhoto: UpdateCoverPhoto) : GraphQLMutation.GraphQLData {
        override fun toString(): String = "Data(updateCoverPhoto=$updateCoverPhoto)"
    }

    /**
     * typename carries the __typename that the document requests beside the fragment spread.
     */
    data class UpdateCoverPhoto(
        val typename: String,
        val userAccountFragment: UserAccountFragment
    ) {
        override fun toString(): String =
            "UpdateCoverPhoto(__typename=$typename, userAccountFragment=$userAccountFragment)"
    }
}
