/*
 * Account data made of a `__typename` and a status, combined with the shared `AccountFragment`
 * fields.
 */
package app.graphql4

import app.api.inputs.AccountStatus

data class UserAccountFragment(
  val __typename: String,
  val status: AccountStatus,
  val accountFragment: AccountFragment,
) : d9.e0_2.a_2
