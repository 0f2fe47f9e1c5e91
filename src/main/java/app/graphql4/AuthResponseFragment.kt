/*
 * Holds an auth response as one NextStep, which pairs a __typename string with an optional
 * challenge fragment and an optional session fragment. Equality, hashing and toString are defined
 * field by field, so two responses compare equal whenever all those values match.
 */
package app.graphql4

class AuthResponseFragment(
  val nextStep: NextStep
) : d9.e0_2.a_2 {
  override fun toString(): String =
    "AuthResponseFragment(nextStep=$nextStep)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthResponseFragment) return false
    if (nextStep != other.nextStep) return false
    return true
  }

  override fun hashCode(): Int = (nextStep?.hashCode() ?: 0)

  class NextStep(val typename: String, val authChallengeFragment: AuthChallengeFragment?,
                 val authSessionFragment: AuthSessionFragment?) {
    override fun toString(): String = "NextStep(__typename=$typename, authChallengeFragment=$authChallengeFragment, authSessionFragment=$authSessionFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NextStep) return false
      if (typename != other.typename) return false
      if (authChallengeFragment != other.authChallengeFragment) return false
      if (authSessionFragment != other.authSessionFragment) return false
      return true
    }

    // Example: a typename hash h, a null challenge and a session hash s give (h * 31 + 0) * 31 +
    // s, so a missing fragment counts as 0.
    override fun hashCode(): Int = (typename.hashCode().times(31) + (authChallengeFragment?.hashCode() ?: 0)).times(31) + (authSessionFragment?.hashCode() ?: 0)
  }
}
