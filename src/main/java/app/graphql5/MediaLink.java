/*
 * Holds one two-entry list, "type" and "url", that MediaCondition and TransferDetails both nest
 * under a "Media" key, so changing it changes both selections.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.MediaType;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for a media item's type and URL. */
public final class MediaLink {
  public static final List<w_2> mediaLinkFields;

  static {
    mediaLinkFields = a_2.Y(new q_2("type", s_2.a(MediaType.type), null, z_2.a, z_2.a, z_2.a),new q_2("url", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
  }
}
