/*
 * Describes the UpdateProfilePicture GraphQL mutation, which sends an UpdateProfilePictureInput
 * and reads back the changed account. b serializes the caller's input through the adapter held on
 * PhoneNumberNormalizer, and UpdateProfilePictureAdapter parses the reply into Data. The result
 * carries a __typename plus a UserAccountFragment. That fragment covers status, id and an info
 * block that is either a personal or a business account.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateProfilePictureInput
import app.graphql.adapter.UpdateProfilePictureAdapter
import app.graphql.adapters.PhoneNumberNormalizer
import app.graphql2.UpdateProfilePictureMutation as UpdateProfilePictureMutationSelections
import app.graphql4.UserAccountFragment
import app.graphql.i0_2
import app.graphql.k0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import java.io.IOException

data class UpdateProfilePictureMutation(
  val input: UpdateProfilePictureInput
) : i0_2<UpdateProfilePictureMutation.Data> {
  override fun a(): k0_2<Data> = k0_2(
      UpdateProfilePictureAdapter,
      false
      )

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: y_2): Unit {
    writer.j0("input")
    // the input is written as a nested JSON object
    writer.f()
    // The f() and k() calls must stay paired around this adapter call, in this order, so that the
    // adapter's output stays inside the "input" object.
    PhoneNumberNormalizer.updateProfilePictureInputAdapter.o(writer, customScalarAdapters,
        input)
    writer.k()
  }

  override fun c(): String =
      """
      mutation UpdateProfilePicture(${'$'}input: UpdateProfilePictureInput!) { updateProfilePicture(input: ${'$'}input) { __typename ...UserAccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }
      """.trimIndent()

  override fun d(): q_2 = q_2(
      "data",
      MutationSchema.schema,
      null,
      emptyList(),
      emptyList(),
      UpdateProfilePictureMutationSelections.updateProfilePictureField
      )

  override fun id(): String = "fa856ab545b351ee4d5954b65ae60547cd1f1d3858722440f5fa1eb46b80b533"

  override fun name(): String = "UpdateProfilePicture"

  data class Data(
    val updateProfilePicture: UpdateProfilePicture
  ) : i0_2.a_2

  data class UpdateProfilePicture(
    val __typename: String,
    val userAccountFragment: UserAccountFragment
  )
}
