/*
 * Builds three static lists for a request. The media and account lists are each __typename plus a
 * gf.g_2.d entry naming Media or Account, carrying the MediaLink or AccountInfo list. The request
 * list nests both under its media and counterpartyV2 entries. The two nested lists are assigned
 * first because the request entries read them back through the class.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.CounterpartySchemaV2;
import app.api.inputs.Direction;
import app.api.inputs.MediaSchema;
import app.api.inputs.RequestStatus;
import app.api.inputs.StringScalar;

public final class RequestFields {
    public static final List<d9.w_2> accountSelections;
    public static final List<d9.w_2> mediaSelections;
    public static final List<d9.w_2> requestFields;
    static {
        d9.z_2 p1 = StringScalar.schema;
        d9.v p2 = d9.s_2.a(p1);
        x10.z_2 p3 = x10.z_2.a;
        d9.w_2[] media = new d9.w_2[]{new d9.q_2("__typename", p2, null, p3, p3, p3), gf.g_2.d(MediaLink.mediaLinkFields, "selections", "Media", a8.a_2.X("Media"), p3, MediaLink.mediaLinkFields)};
        mediaSelections = a8.a_2.Y(media);
        // cg is the same StringScalar schema as p1. The message entry uses it unchanged, while the
        // __typename entries go through d9.s_2.a.
        d9.z_2 cg = StringScalar.schema;
        d9.v finalConditions = d9.s_2.a(cg);
        x10.z_2 empty = x10.z_2.a;
        d9.w_2[] c = new d9.w_2[]{new d9.q_2("__typename", finalConditions, null, empty, empty, empty), gf.g_2.d(AccountInfo.accountInfoSelections, "selections", "Account", a8.a_2.X("Account"), empty, AccountInfo.accountInfoSelections)};
        accountSelections = a8.a_2.Y(c);
        // Only status passes a non-null third argument, the string requestStatus. Only media wraps
        // its type with j1.c_2.b, as challenges does in ChallengeFields.
        d9.q_2[] p2e = new d9.q_2[]{new d9.q_2("message", cg, null, empty, empty, empty), new d9.q_2("media", j1.c_2.b(d9.s_2.a(MediaSchema.schema)), null, empty, empty, RequestFields.mediaSelections), new d9.q_2("counterpartyV2", d9.s_2.a(CounterpartySchemaV2.schema), null, empty, empty, RequestFields.accountSelections), new d9.q_2("direction", d9.s_2.a(Direction.type), null, empty, empty, empty), new d9.q_2("status", d9.s_2.a(RequestStatus.type), "requestStatus", empty, empty, empty)};
        requestFields = a8.a_2.Y(p2e);
    }
}
