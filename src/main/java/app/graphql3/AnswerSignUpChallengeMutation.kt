/*
 * Describes the GraphQL mutation that answers a sign-up challenge, for the Apollo Kotlin runtime.
 * serializeVariables writes the input variable and document() supplies the query text with its two
 * fragments. rootField() and adapter() describe how the response is read into Data, which wraps
 * the returned __typename and a SignUpChallengeResponseFragment.
 */
package app.graphql3

import app.api.inputs.AnswerSignUpChallengeInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.AnswerSignUpChallengeAdapter
import app.graphql.adapter2.OperationInputAdapter
import app.graphql2.AnswerSignUpChallengeMutation as AnswerSignUpChallengeMutationSelections
import app.graphql4.SignUpChallengeResponseFragment
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class AnswerSignUpChallengeMutation(val input: AnswerSignUpChallengeInput): Mutation<AnswerSignUpChallengeMutation.Data> {

    override fun adapter(): Adapter<Data> = ObjectAdapter(AnswerSignUpChallengeAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The input object is opened here and closed below, so whatever OperationInputAdapter
        // writes lands inside it; the three calls must stay in this order for the JSON to balance.
        writer.name("input").beginObject()
        OperationInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * The root field is named data and typed from MutationSchema, and each entry of
     * answerSignUpChallengeField is converted to Apollo's own CompiledField.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo()
    ).selections(selections = AnswerSignUpChallengeMutationSelections.answerSignUpChallengeField.map { it.toApollo() }).build()

    /**
     * The backslash stops Kotlin string templating, so the server receives the literal $input.
     * Both fragment definitions travel in the same string because the operation spreads them.
     */
    override fun document(): String = "mutation AnswerSignUpChallengeMutation(\$input: AnswerSignUpChallengeInput!) { answerSignUpChallenge(input: \$input) { __typename ...SignUpChallengeResponseFragment } }  fragment SignUpChallengeFragment on SignUpChallenge { name type status isBlocking operationId title description fallbackUrl }  fragment SignUpChallengeResponseFragment on SignUpChallengeResponse { challenges { __typename ...SignUpChallengeFragment } }"

    override fun id(): String = "4c4533cc177efdf0036bb727d60fb45123e7fb00f4a0d21a42ac1189a7ee86f9"

    override fun name(): String = "AnswerSignUpChallengeMutation"

    data class Data(val answerSignUpChallenge: AnswerSignUpChallenge): Mutation.Data

    data class AnswerSignUpChallenge(val __typename: String, val signUpChallengeResponseFragment: SignUpChallengeResponseFragment)
}
