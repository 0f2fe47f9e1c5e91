/*
 * Builds a referral selection of invite id, status, type, reward, reveal flag and referee name.
 * Only "reward" nests a list, which holds "__typename" plus a "Money"-keyed entry over
 * MoneyAmount's fields.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.BooleanScalar;
import app.api.inputs.MoneySchema;
import app.api.inputs.ReferralStatus;
import app.api.inputs.ReferralType;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for a referral invite and its reward. */
public final class ReferralReward {
  public static final List<w_2> moneySelections;

  public static final List<w_2> referralSelections;

  static {
    // This is built the same way as MoneySummary.totalAmountSelections but by its own call, so
    // each class can change its money selection without touching the other.
    moneySelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MoneyAmount.moneyAmountFields, "selections", "Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    // Every entry here wraps its type in s_2.a. reward reads moneySelections, so this assignment
    // must follow it.
    referralSelections = a_2.Y(new q_2("inviteId", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("status", s_2.a(ReferralStatus.type), null, z_2.a, z_2.a, z_2.a),new q_2("type", s_2.a(ReferralType.type), null, z_2.a, z_2.a, z_2.a),new q_2("reward", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, ReferralReward.moneySelections),new q_2("rewardRevealed", s_2.a(BooleanScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("refereeName", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
  }
}
