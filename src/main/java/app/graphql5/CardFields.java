/*
 * Defines two static field lists for a payment card: one for its expiry month and year, and one
 * for the card itself. The card's expiryDate entry nests the expiry list.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.ExpiryDateSchema;
import app.api.inputs.IdScalar;
import app.api.inputs.IntScalar;
import app.api.inputs.StringScalar;

public final class CardFields {
    public static final List<d9.w_2> cardFields;
    public static final List<d9.w_2> expiryFields;
    static {
        // Despite its name, expiryGraphqlSchema holds the IntScalar schema, which both month and
        // year use.
        d9.z_2 expiryGraphqlSchema = IntScalar.schema;
        d9.v cardIdGraphql = d9.s_2.a(expiryGraphqlSchema);
        x10.z_2 empty = x10.z_2.a;
        d9.q_2[] cardE = new d9.q_2[]{new d9.q_2("month", cardIdGraphql, null, empty, empty, empty), new d9.q_2("year", d9.s_2.a(expiryGraphqlSchema), null, empty, empty, empty)};
        // expiryFields must be assigned before the card array is built. The expiryDate entry reads
        // CardFields.expiryFields, and that read would see null if it ran first.
        expiryFields = a8.a_2.Y(cardE);
        cardE = new d9.q_2[]{new d9.q_2("id", d9.s_2.a(IdScalar.schema), null, empty, empty, empty), new d9.q_2("last4", d9.s_2.a(StringScalar.schema), null, empty, empty, empty), new d9.q_2("expiryDate", d9.s_2.a(ExpiryDateSchema.schema), null, empty, empty, CardFields.expiryFields), new d9.q_2("scheme", d9.s_2.a(StringScalar.schema), null, empty, empty, empty)};
        cardFields = a8.a_2.Y(cardE);
    }
}
