/*
 * Collects refresh-token error codes in one set. String lookups are case-sensitive, so the invalid
 * code is listed in two spellings.
 */
package app.auth.mapping;

import app.graphql.adapters.y_2;

import java.util.Set;

public final class AuthErrorCodes {
    public static final Set<String> refreshTokenErrors = y_2.z(new String[]{"refresh_token_not_found", "refresh_token_expired", "refresh_token_invalid", "REFRESH_TOKEN_INVALID"});
}
