/*
 * Declares the "referralCopy" query, which takes one argument named "input" and returns
 * ReferralCopySchema. The result asks for four text fields, each a StringScalar passed through
 * d9.s_2.a. Adding another text means adding a d9.q_2 entry to the list built first, which the
 * outer field then embeds.
 */
package app.graphql2;

import app.api.inputs.ReferralCopySchema;
import app.api.inputs.StringScalar;
import app.liveness.LivenessUtils;
import java.util.List;

public final class ReferralCopyQuery {
  public static final List<d9.w_2> referralCopyFields;

  public static final List<d9.w_2> referralCopyField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("inviteScreenSubtitle", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("referralLinkScreenTitle", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("discoveryCardSubtitle", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("loginScreenCardMessage", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    referralCopyFields = listOf;
    referralCopyField = a8.a_2.X(new d9.q_2("referralCopy", d9.s_2.a(ReferralCopySchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
