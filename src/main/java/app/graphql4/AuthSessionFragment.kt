/*
 * Holds an access token and a refresh token, each kept as an expiresAt string and a value string
 * with no parsing.
 */
package app.graphql4

data class AuthSessionFragment(
    val accessToken: AccessToken,
    val refreshToken: RefreshToken,
) : d9.e0_2.a_2 {
    data class AccessToken(
        val expiresAt: String,
        val value: String,
    )

    data class RefreshToken(
        val expiresAt: String,
        val value: String,
    )
}
