/*
 * Describes the Authenticate GraphQL mutation for the Apollo runtime. The constructor holds the
 * input, serializeVariables sends it, and document() supplies the operation text. adapter() and
 * rootField() take response parsing and field selections from AuthenticateAdapter and
 * AuthenticateSelections, so the result lands in Data. Data's Authenticate carries __typename and
 * the parsed AuthResponseFragment, whose nextStep spreads both a challenge fragment and a session
 * fragment.
 */
package app.graphql3

import app.api.inputs.AuthInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.AuthenticateAdapter
import app.graphql2.AuthenticateMutation as AuthenticateSelections
import app.graphql4.AuthResponseFragment
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class AuthenticateMutation(
  val `input`: AuthInput,
) : Mutation<AuthenticateMutation.Data> {
  override fun name(): String = "Authenticate"

  override fun id(): String = "9f21753f43400329354b799ee7974cd70b84de5fcd042abd4e4e2be1c567b583"

  override fun document(): String =
      "mutation Authenticate(${'$'}input: AuthInput!) { authenticate(input: ${'$'}input) { __typename ...AuthResponseFragment } }  fragment AuthChallengeFragment on AuthChallenge { name type fallbackUrl }  fragment AuthSessionFragment on AuthSession { accessToken { expiresAt value } refreshToken { expiresAt value } }  fragment AuthResponseFragment on AuthChallengeResponse { nextStep { __typename ...AuthChallengeFragment ...AuthSessionFragment } }"

  override fun adapter(): Adapter<Data> = ObjectAdapter(AuthenticateAdapter, false)

  /**
   * Roots the selection tree at a field named data, typed by the mutation schema, with each entry
   * of AuthenticateSelections.authenticateField converted to Apollo's CompiledField.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo(),
      ).selections(selections = AuthenticateSelections.authenticateField.map { it.toApollo() }).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only a name/value pair is written here, so the caller must already have opened the enclosing
    // variables object; phoneNumber is the only input field sent.
    writer.name("input")
    // The input object is written inline as a JSON object.
    writer.beginObject()
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value = input.phoneNumber)
    writer.endObject()
  }

  data class Data(
    val authenticate: Authenticate,
  ) : Mutation.Data

  data class Authenticate(
    val __typename: String,
    val authResponseFragment: AuthResponseFragment,
  )
}
