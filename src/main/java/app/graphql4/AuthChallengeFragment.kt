package app.graphql4

import app.api.inputs.AuthChallengeType2

/**
 * type is never null. AuthChallengeAdapter maps values it does not recognise to UNKNOWN__.
 */
data class AuthChallengeFragment(
    val name: String,
    val type: AuthChallengeType2,
    val fallbackUrl: String?
) : d9.e0_2.a_2
