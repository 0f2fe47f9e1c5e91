/*
 * Wraps the answer to an auth challenge as an Apollo mutation. It sends the input, names the
 * operation and gives its text and identifier. It parses the reply through the wrapped adapter
 * into Data. The reply is one object carrying __typename and an AuthResponseFragment. Its nextStep
 * is either a further challenge or a session with access and refresh tokens. rootField() turns the
 * shared selection definitions into Apollo's field tree.
 */
package app.graphql3

import app.graphql.adapter.AnswerAuthChallengeAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql4.AuthResponseFragment
import app.graphql.adapter2.SmsVerificationInputAdapter
import app.api.inputs.AnswerAuthChallengeInput
import app.api.inputs.MutationSchema
import app.graphql2.AnswerAuthChallengeMutation as AnswerAuthChallengeMutationSelections
import java.io.IOException

class AnswerAuthChallengeMutation(
  val input: AnswerAuthChallengeInput,
) : Mutation<AnswerAuthChallengeMutation.Data> {
  override fun id(): String {
    return "a9fe711e2803695d5b726d191cd355d77d6f9e69e84b70d8c3a193eecc9456bc"
  }

  override fun name(): String {
    return "AnswerAuthChallenge"
  }

  override fun document(): String {
    // All three fragments must be present. AuthResponseFragment spreads the other two on nextStep,
    // and the __typename requested there tells which of them applies to a given reply.
    return "mutation AnswerAuthChallenge(\$input: AnswerAuthChallengeInput!) { answerAuthChallenge(input: \$input) { __typename ...AuthResponseFragment } }  fragment AuthChallengeFragment on AuthChallenge { name type fallbackUrl }  fragment AuthSessionFragment on AuthSession { accessToken { expiresAt value } refreshToken { expiresAt value } }  fragment AuthResponseFragment on AuthChallengeResponse { nextStep { __typename ...AuthChallengeFragment ...AuthSessionFragment } }"
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(AnswerAuthChallengeAdapter, false)
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    // The fields of the AnswerAuthChallengeInput are written by SmsVerificationInputAdapter inside
    // the object opened on the line above.
    SmsVerificationInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): com.apollographql.apollo3.api.CompiledField {
    // Roots the tree at "data" with the mutation type from MutationSchema.
    return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.schema.toApollo())
      .selections(AnswerAuthChallengeMutationSelections.answerAuthChallengeField.map { it.toApollo() })
      .build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AnswerAuthChallengeMutation) {
      return false
    }
    // Equality rests only on the input, matching hashCode().
    if (input != other.input) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "AnswerAuthChallengeMutation(input=$input)"
  }

  data class Data(
    val answerAuthChallenge: AnswerAuthChallenge,
  ) : Mutation.Data

  data class AnswerAuthChallenge(
    val __typename: String,
    val authResponseFragment: AuthResponseFragment,
  )
}
