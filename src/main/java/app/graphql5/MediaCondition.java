/*
 * Builds a condition selection with "condition", "message" and a "media" list. Each media entry
 * nests "__typename" plus a "Media"-keyed copy of MediaLink's type and URL fields.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import j1.c_2;
import java.util.List;
import app.api.inputs.MediaSchema;
import app.api.inputs.PromotionCondition;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for a condition with a message and media. */
public final class MediaCondition {
  public static final List<w_2> mediaTypeSelections;

  public static final List<w_2> mediaConditionSelections;

  static {
    mediaTypeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MediaLink.mediaLinkFields, "selections", "Media", a_2.X("Media"), z_2.a, MediaLink.mediaLinkFields));
    // media wraps its type in c_2.b around s_2.a, the same shape as accounts in AccountSummary.
    // message alone passes its type bare.
    mediaConditionSelections = a_2.Y(new q_2("condition", s_2.a(PromotionCondition.type), null, z_2.a, z_2.a, z_2.a),new q_2("message", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("media", c_2.b(s_2.a(MediaSchema.type)), null, z_2.a, z_2.a, MediaCondition.mediaTypeSelections));
  }
}
