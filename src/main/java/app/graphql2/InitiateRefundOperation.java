/*
 * Builds, at class load, the initiateRefund field, which takes an input argument. It selects
 * operationId, status, actionUrl and failureMessage from the transaction status response. status
 * uses TransactionStatus.type, and only operationId and status are wrapped by d9.s_2.a.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.api.inputs.TransactionStatus;
import app.api.inputs.TransactionStatusResponseSchema;

import app.liveness.LivenessUtils;

import java.util.List;

public final class InitiateRefundOperation {
    public static final List<d9.w_2> initiateRefundField;
    public static final List<d9.w_2> refundFields;

    static {
        List<d9.w_2> asList;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        // actionUrl and failureMessage are nullable, so they take the bare scalar type
        asList = a8.a_2.Y(new d9.q_2[]{new d9.q_2("operationId", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList), new d9.q_2("status", d9.s_2.a(TransactionStatus.type), null, emptyList, emptyList, emptyList), new d9.q_2("actionUrl", stringScalar, null, emptyList, emptyList, emptyList), new d9.q_2("failureMessage", stringScalar, null, emptyList, emptyList, emptyList)});
        refundFields = asList;
        // asList is both refundFields and this field's selection, so the two always refer to one
        // list object.
        initiateRefundField = a8.a_2.X(new d9.q_2("initiateRefund", d9.s_2.a(TransactionStatusResponseSchema.type), null, emptyList, LivenessUtils.wrapInList("input", new d9.x_2("input")), asList));
    }
}
