/*
 * Wraps a base sent-referral fragment with its `__typename` and an optional referee. The referee
 * carries its own `__typename` beside an `AccountFragment`.
 */
package app.graphql4

/**
 * `refereeV2` is nullable, while the base fragment is always present.
 */
data class SentReferralFragment2(
  val __typename: String,
  val refereeV2: RefereeV2?,
  val baseSentReferralFragment: SentReferralFragment,
) : d9.e0_2.a_2 {
  override fun toString(): String =
      "SentReferralFragment(__typename=${__typename}, refereeV2=${refereeV2}, baseSentReferralFragment=${baseSentReferralFragment})"

  data class RefereeV2(
    val __typename: String,
    val accountFragment: AccountFragment,
  )
}
