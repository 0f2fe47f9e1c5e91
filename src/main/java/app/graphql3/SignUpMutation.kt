/*
 * Describes the SignUp GraphQL mutation for the Apollo Kotlin runtime. It sends the sign-up type
 * and reads the response through SignUpWrapperAdapter into Data, whose SignUp carries the
 * __typename and a SignUpResponseFragment listing challenges.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.SignUpInput
import app.graphql.adapter.SignUpWrapperAdapter
import app.graphql2.SignUpMutation as SignUpMutationSelections
import app.graphql4.SignUpResponseFragment
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class SignUpMutation(val input: SignUpInput): Mutation<SignUpMutation.Data> {

    override fun adapter(): Adapter<Data> = ObjectAdapter(SignUpWrapperAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject()
        // The input variable is written by hand rather than through an adapter. The object holds
        // one key, type, whose string comes from input.type.value, so only type is sent.
        writer.name("type").value(input.type.value)
        writer.endObject()
    }

    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo()
    ).selections(selections = SignUpMutationSelections.nestedSelections.map { it.toApollo() }).build()

    /**
     * The SignUpChallengeFragment definition must travel with SignUpResponseFragment because the
     * latter spreads it. The backslash keeps $input literal in the Kotlin string.
     */
    override fun document(): String = "mutation SignUp(\$input: SignUpInput!) { signUp(input: \$input) { __typename ...SignUpResponseFragment } }  fragment SignUpChallengeFragment on SignUpChallenge { name type status isBlocking operationId title description fallbackUrl }  fragment SignUpResponseFragment on SignUpResponse { challenges { __typename ...SignUpChallengeFragment } }"

    override fun id(): String = "6eea39e2c97c51c621d059f380c4f246973e153508cc66a21d4c26d34e4e607d"

    override fun name(): String = "SignUp"

    data class Data(val signUp: SignUp): Mutation.Data

    data class SignUp(val __typename: String, val signUpResponseFragment: SignUpResponseFragment)
}
