/*
 * Holds sign-up challenges, each pairing its __typename with its SignUpChallengeFragment data.
 */
package app.graphql4

import com.apollographql.apollo3.api.Fragment

data class SignUpResponseFragment(
  val challenges: List<Challenge>,
) : Fragment.Data {
  data class Challenge(
    val __typename: String,
    val signUpChallengeFragment: SignUpChallengeFragment,
  )
}
