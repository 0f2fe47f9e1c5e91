/*
 * Describes a GraphQL mutation that updates an account's display name from an
 * UpdateDisplayNameInput. serializeVariables writes that input under the input variable, and
 * adapter() supplies the reader for the response. The result arrives as UpdateDisplayNameData,
 * which wraps a __typename plus a UserAccountFragment. rootField() builds the matching compiled
 * field tree under "data", rooted at the mutation schema rather than the query schema.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateDisplayNameInput
import app.graphql.adapter.UpdateDisplayNameMutationAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateDisplayNameMutation(
    val input: UpdateDisplayNameInput
) : Mutation<UpdateDisplayNameMutation.UpdateDisplayNameData> {
    data class UpdateDisplayNameField(
        val typename: String,
        val userAccountFragment: app.graphql4.UserAccountFragment
    ) {
        /**
         * Prints with the GraphQL field name, for example UpdateDisplayName(__typename=...,
         * userAccountFragment=...).
         */
        override fun toString(): String =
            "UpdateDisplayName(__typename=" + typename + ", userAccountFragment=" + userAccountFragment + ")"
    }

    data class UpdateDisplayNameData(
        val updateDisplayName: UpdateDisplayNameField
    ) : Mutation.Data {
        override fun toString(): String = "Data(updateDisplayName=" + updateDisplayName + ")"
    }
    override fun id(): String =
        "7d2af9b1010356d0f064cca5cc3af33777a53426b291c77273fcc8fdf9467be6"
    override fun name(): String =
        "UpdateDisplayName"
    /**
     * UserAccountFragment spreads AccountFragment, which in turn spreads the personal and business
     * fragments, so all four definitions must be sent with the operation.
     */
    override fun document(): String =
        "mutation UpdateDisplayName(\$input: UpdateDisplayNameInput!) { updateDisplayName(input: \$input) { __typename ...UserAccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }"
    override fun adapter(): ObjectAdapter<UpdateDisplayNameData> =
        UpdateDisplayNameMutationAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // JsonWriter requires exactly one value after name(), so the next call must emit the whole
        // input value for this key.
        writer.name("input")
        com.google.protobuf.c1_2.m.obj().toJson(writer, customScalarAdapters, input)
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            "data", MutationSchema.schema.toApollo()
        ).selections(
            app.graphql2.UpdateDisplayNameMutation.updateDisplayNameSelections.map { it.toApollo() }
        ).build()
}
