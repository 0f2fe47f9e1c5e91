/*
 * Builds the transactionsCsv field once, at class load. It has a string result and one argument
 * named input that reads the variable input.
 */
package app.graphql2;

import app.api.inputs.StringScalar;

import app.liveness.LivenessUtils;

import java.util.List;

public final class TransactionsCsvOperation {
    public static final List<d9.w_2> transactionsCsvField;

    static {
        transactionsCsvField = a8.a_2.X(new d9.q_2("transactionsCsv", d9.s_2.a(StringScalar.type), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), x10.z_2.a));
    }
}
