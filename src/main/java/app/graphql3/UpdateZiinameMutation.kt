/*
 * Describes the UpdateZiiname GraphQL mutation, which sends an UpdateZiinameInput and reads back
 * the changed account. Its mutation text declares the same UserAccountFragment and nested
 * fragments as the profile picture mutation. b serializes the input through the adapter held on
 * ErrorMapper. d takes its field selections from UpdateUsernameMutation, imported here as
 * UpdateZiinameMutationSelections, and UpdateZiinameAdapter turns the reply into Data.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateZiinameInput
import app.graphql.adapter.UpdateZiinameAdapter
import app.graphql.adapters.ErrorMapper
import app.graphql2.UpdateUsernameMutation as UpdateZiinameMutationSelections
import app.graphql4.UserAccountFragment
import app.graphql.i0_2
import app.graphql.k0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import java.io.IOException

data class UpdateZiinameMutation(
  val input: UpdateZiinameInput
) : i0_2<UpdateZiinameMutation.Data> {
  override fun a(): k0_2<Data> = k0_2(
      UpdateZiinameAdapter,
      false
      )

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: y_2): Unit {
    writer.j0("input")
    // the input is written as a nested JSON object
    writer.f()
    // The f() and k() calls must stay paired around this call, in this order, so that the
    // adapter's output stays inside the "input" object.
    ErrorMapper.updateZiinameInputAdapter.o(writer, customScalarAdapters, input)
    writer.k()
  }

  override fun c(): String =
      """
      mutation UpdateZiiname(${'$'}input: UpdateZiinameInput!) { updateZiiname(input: ${'$'}input) { __typename ...UserAccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }
      """.trimIndent()

  override fun d(): q_2 = q_2(
      "data",
      MutationSchema.schema,
      null,
      emptyList(),
      emptyList(),
      UpdateZiinameMutationSelections.accountSelections
      )

  override fun id(): String = "69769542461c6f430c4fb8bfb238642ba67f5ee4eccfe50f10f5470d255819d6"

  override fun name(): String = "UpdateZiiname"

  data class Data(
    val updateZiiname: UpdateZiiname
  ) : i0_2.a_2

  data class UpdateZiiname(
    val __typename: String,
    val userAccountFragment: UserAccountFragment
  )
}
