/*
 * Builds a transfer selection of message, request flag, media, counterparty, direction and status.
 * The media list reuses MediaLink's fields under "Media", and the counterparty list reuses
 * AccountInfo.accountInfoSelections under "Account". Initializing this class therefore first
 * initializes MediaLink and AccountInfo, and through AccountInfo also UserFields and UserProfile.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import j1.c_2;
import java.util.List;
import app.api.inputs.BooleanScalar;
import app.api.inputs.CounterpartySchemaV2;
import app.api.inputs.Direction;
import app.api.inputs.MediaSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.TransactionStatus;
import x10.z_2;

/** Selection sets for a transfer with its media and counterparty. */
public final class TransferDetails {
  public static final List<w_2> mediaSelections;

  public static final List<w_2> counterpartySelections;

  public static final List<w_2> transferSelections;

  static {
    mediaSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MediaLink.mediaLinkFields, "selections", "Media", a_2.X("Media"), z_2.a, MediaLink.mediaLinkFields));
    // This is the same "Account"-keyed construction that AccountStatus builds, made here by a
    // separate call.
    counterpartySelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(AccountInfo.accountInfoSelections, "selections", "Account", a_2.X("Account"), z_2.a, AccountInfo.accountInfoSelections));
    // Both nested lists above must be assigned before this line. status is the only entry given a
    // non-null third argument, "transferStatus", and message is the only one typed without s_2.a.
    transferSelections = a_2.Y(new q_2("message", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("wasRequest", s_2.a(BooleanScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("media", c_2.b(s_2.a(MediaSchema.type)), null, z_2.a, z_2.a, TransferDetails.mediaSelections),new q_2("counterpartyV2", s_2.a(CounterpartySchemaV2.type), null, z_2.a, z_2.a, TransferDetails.counterpartySelections),new q_2("direction", s_2.a(Direction.type), null, z_2.a, z_2.a, z_2.a),new q_2("status", s_2.a(TransactionStatus.type), "transferStatus", z_2.a, z_2.a, z_2.a));
  }
}
