/*
 * Models the GraphQL query that loads the user. It takes no variables, so b() writes nothing. The
 * query text carries a chain of fragments: UserV2Fragment spreads UserAccountFragment, which
 * spreads AccountFragment, which in turn spreads PersonalAccountFragment and
 * BusinessAccountFragment for the account info. The reply maps onto Data holding a User with the
 * reported __typename and the UserV2Fragment fields.
 */
package app.graphql3

import app.graphql.adapter.UserAdapter
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import app.graphql4.UserV2Fragment
import h9.e_2
import app.graphql2.UserQuery as UserSelections
import app.api.inputs.QuerySchema

class UserQuery : p0_2<UserQuery.Data> {
  /**
   * With no properties, every UserQuery equals every other. The comparison is by exact class, and
   * hashCode below returns the same class-based value for all of them.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class.java == UserQuery::class.java } ?: false

  data class Data(
    val user: User,
  ) : p0_2.a_2

  data class User(
    val typename: kotlin.String,
    val userV2Fragment: UserV2Fragment,
  ) {
    override fun toString() = "User(__typename=$typename, userV2Fragment=$userV2Fragment)"
  }

  // Response adapter
  override fun a(): k0_2<Data> = k0_2<Data>(UserAdapter, false)

  // Operation document
  override fun c(): kotlin.String = "query User { user { __typename ...UserV2Fragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment UserAccountFragment on Account { __typename status ...AccountFragment }  fragment UserV2Fragment on UserV2 { id phoneNumber accounts { __typename ...UserAccountFragment } }"

  override fun hashCode(): Int = UserQuery::class.hashCode()

  override fun id(): kotlin.String = "abb2095d60d68dcf3723040262a215aa54e33b39110fe02cd6eea1cdc68670f3"

  override fun name(): kotlin.String = "User"

  // This query has no variables
  override fun b(writer: e_2, customScalarAdapters: y_2) {}

  // Root field with its selections
  override fun d(): q_2 {
    val __user = UserSelections.userSelections

    return q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      __user,
    )
  }
}
