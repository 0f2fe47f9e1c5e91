package app.graphql.adapters

import app.api.inputs.UpdateProfilePictureInput
import app.graphql.Optional

/** Holds the input adapter of UpdateProfilePictureInput: writes its fields into the object the caller opens. */
object PhoneNumberNormalizer {
  @JvmField
  val updateProfilePictureInputAdapter: d9.a_2<UpdateProfilePictureInput> = object : d9.a_2<UpdateProfilePictureInput> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UpdateProfilePictureInput =
      throw IllegalStateException("Input type used in output position")

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateProfilePictureInput) {
      writer.j0("accountId")
      d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
      writer.j0("profilePictureUrl")
      d9.c_2.a.o(writer, customScalarAdapters, value.profilePictureUrl)
    }
  }

  /** A value for an optional input field: present (the API and bank-account callers pass an id). */
  fun <V> normalize(value: V): Optional<V> = Optional.Present(value)

  /** The same, under the name the withdrawals API uses. */
  fun <V> toOptional(value: V): Optional<V> = Optional.Present(value)
}
