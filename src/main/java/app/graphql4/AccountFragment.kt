/*
 * Holds an account id and info carrying __typename plus optional personal and business account
 * fragments.
 */
package app.graphql4

import app.graphql4.AccountFragment.Info
import app.graphql.e0_2

data class AccountFragment(
  val id: String,
  val info: Info
) : e0_2.a_2 {
  data class Info(
    val __typename: String,
    val personalAccountFragment: PersonalAccountFragment?,
    val businessAccountFragment: BusinessAccountFragment?
  )
}
