/*
 * Describes a GraphQL mutation that updates an account's email from an UpdateEmailInput.
 * serializeVariables writes that input under the input variable, and adapter() supplies the reader
 * for the response. The result arrives as UpdateEmailData, which wraps a __typename plus a
 * UserAccountFragment. rootField() builds the matching compiled field tree under "data" on the
 * mutation schema.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateEmailInput
import app.graphql.adapter.UpdateEmailDataAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateEmailMutation(
    val input: UpdateEmailInput
) : Mutation<UpdateEmailMutation.UpdateEmailData> {

    data class UpdateEmailField(
        val typename: String,
        val userAccountFragment: app.graphql4.UserAccountFragment
    ) {
        override fun toString(): String =
            "UpdateEmail(__typename=" + typename + ", userAccountFragment=" + userAccountFragment + ")"
    }

    /**
     * The updateEmail field is non-null here, so every constructed Data carries an
     * UpdateEmailField.
     */
    data class UpdateEmailData(
        val updateEmail: UpdateEmailField
    ) : Mutation.Data {
        override fun toString(): String = "Data(updateEmail=" + updateEmail + ")"
    }
    override fun id(): String =
        "876060831c6316b18520340d31da755aa03ae985861362e16fcdf7d7ae05af84"
    override fun name(): String =
        "UpdateEmail"
    /**
     * Carries the same four fragment definitions as the display-name mutation, because
     * UserAccountFragment pulls in the other three through its spreads.
     */
    override fun document(): String =
        "mutation UpdateEmail(\$input: UpdateEmailInput!) { updateEmail(input: \$input) { __typename ...UserAccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }"
    override fun adapter(): ObjectAdapter<UpdateEmailData> =
        UpdateEmailDataAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only one key is written, and its value comes from the next call. The key must match
        // $input in document().
        writer.name("input")
        com.google.android.gms.internal.measurement.b0_2.d.obj().toJson(writer, customScalarAdapters, input)
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            "data", MutationSchema.schema.toApollo()
        ).selections(app.graphql2.UpdateEmailMutation.updateEmailSelections.map { it.toApollo() }).build()
}
