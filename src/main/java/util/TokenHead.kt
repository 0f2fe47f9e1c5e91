package util

import com.solsario.app.features.authentication.models.AuthenticationToken

/** The first characters of a token, enough to tell tokens apart in logs without writing the token. */
fun getTokenHead(token: AuthenticationToken?): String = token?.value?.take(8) ?: "null"
