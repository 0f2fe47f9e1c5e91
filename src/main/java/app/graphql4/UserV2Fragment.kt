/*
 * Holds a user's id, optional phone number and accounts; AccountAdapter reads and writes each
 * Account.
 */
package app.graphql4

import app.graphql.Fragment

data class UserV2Fragment(
    val id: String,
    val phoneNumber: String?,
    val accounts: List<Account>,
) : Fragment.Data{
  data class Account(
      val __typename: String,
      val userAccountFragment: UserAccountFragment,
  )
}
