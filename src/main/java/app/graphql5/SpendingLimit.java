/*
 * Builds a limit selection of "limit", "currentVolume", "message" and "limitResetAt". limit and
 * currentVolume both nest MoneyAmount's fields next to "__typename": limit through a g_2.d entry
 * and currentVolume through an r_2 entry.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.r_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.MoneySchema;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for a limit, the current volume and the reset time. */
public final class SpendingLimit {
  public static final List<w_2> limitSelections;

  public static final List<w_2> volumeSelections;

  public static final List<w_2> spendingLimitSelections;

  static {
    limitSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MoneyAmount.moneyAmountFields, "selections", "Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    volumeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new r_2("Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    // This reads limitSelections and volumeSelections, so it must stay after both. message and
    // limitResetAt are the two entries whose types are passed without s_2.a.
    spendingLimitSelections = a_2.Y(new q_2("limit", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, SpendingLimit.limitSelections),new q_2("currentVolume", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, SpendingLimit.volumeSelections),new q_2("message", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("limitResetAt", StringScalar.type, null, z_2.a, z_2.a, z_2.a));
  }
}
