package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.AuthChallengeType2;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for a named link with a type and a fallback URL. */
public final class NamedLink {
  public static final List<w_2> linkSelections;

  static {
    // AuthStep nests this list for the AuthChallenge branch of the next step.
    linkSelections = a_2.Y(new q_2("name", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("type", s_2.a(AuthChallengeType2.type), null, z_2.a, z_2.a, z_2.a),new q_2("fallbackUrl", StringScalar.type, null, z_2.a, z_2.a, z_2.a));
  }
}
