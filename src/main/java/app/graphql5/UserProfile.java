/*
 * Holds one flat list for a profile: "__typename", two name fields, picture and cover URLs, and
 * "verified". AccountInfo nests it under the "BusinessAccount" key.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.BooleanScalar;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for a profile's names, pictures and verification flag. */
public final class UserProfile {
  public static final List<w_2> profileFields;

  static {
    // Only __typename and verified wrap their types in s_2.a; the four string entries between them
    // pass StringScalar.type bare.
    profileFields = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("ziiname", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("displayName", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("profilePictureUrl", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("coverPhotoUrl", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("verified", s_2.a(BooleanScalar.type), null, z_2.a, z_2.a, z_2.a));
  }
}
