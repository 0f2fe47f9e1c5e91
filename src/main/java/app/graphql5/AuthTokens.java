/*
 * Builds the token part of a session: "accessToken" and "refreshToken" each nest a two-entry list
 * of "expiresAt" and "value", and authTokenSelections joins the two.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.AuthTokenSchema;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for the access and refresh tokens of a session. */
public final class AuthTokens {
  public static final List<w_2> expiringTokenSelections;

  public static final List<w_2> tokenValueSelections;

  public static final List<w_2> authTokenSelections;

  static {
    // This list and the next have the same entries but come from separate calls, one per token
    // field, so editing one line changes only that token's fields.
    expiringTokenSelections = a_2.Y(new q_2("expiresAt", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("value", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
    tokenValueSelections = a_2.Y(new q_2("expiresAt", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("value", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
    // This reads both lists above, so it must stay last in the block.
    authTokenSelections = a_2.Y(new q_2("accessToken", s_2.a(AuthTokenSchema.type), null, z_2.a, z_2.a, AuthTokens.expiringTokenSelections),new q_2("refreshToken", s_2.a(AuthTokenSchema.type), null, z_2.a, z_2.a, AuthTokens.tokenValueSelections));
  }
}
