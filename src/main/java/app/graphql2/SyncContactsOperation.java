/*
 * Builds the syncContacts field once, at class load. It has a Boolean result type and one argument
 * named input that reads the variable input.
 */
package app.graphql2;

import app.api.inputs.BooleanScalar;

import app.liveness.LivenessUtils;

import java.util.List;

public final class SyncContactsOperation {
    public static final List<d9.w_2> syncContactsField;

    static {
        syncContactsField = a8.a_2.X(new d9.q_2("syncContacts", d9.s_2.a(BooleanScalar.type), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), x10.z_2.a));
    }
}
