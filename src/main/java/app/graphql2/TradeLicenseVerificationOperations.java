/*
 * Builds, at class load, the server field getTradeLicenseVerificationStatus, which the class
 * exposes as verificationStatusField. It takes an input argument and selects operationId,
 * failureReason, fallbackUrl and status.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.api.inputs.TradeLicenseVerificationSchema;
import app.api.inputs.TradeLicenseVerificationStatus;

import app.liveness.LivenessUtils;

import java.util.List;

public final class TradeLicenseVerificationOperations {
    public static final List<d9.w_2> statusFields;
    public static final List<d9.w_2> verificationStatusField;

    static {
        List<d9.w_2> asList;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        // failureReason and fallbackUrl are nullable, so they take the bare scalar type
        asList = a8.a_2.Y(new d9.q_2[]{new d9.q_2("operationId", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList), new d9.q_2("failureReason", stringScalar, null, emptyList, emptyList, emptyList), new d9.q_2("fallbackUrl", stringScalar, null, emptyList, emptyList, emptyList), new d9.q_2("status", d9.s_2.a(TradeLicenseVerificationStatus.type), null, emptyList, emptyList, emptyList)});
        statusFields = asList;
        // statusFields and this field's selection are one list object. status is typed by
        // TradeLicenseVerificationStatus.type and wrapped by d9.s_2.a.
        verificationStatusField = a8.a_2.X(new d9.q_2("getTradeLicenseVerificationStatus", d9.s_2.a(TradeLicenseVerificationSchema.type), null, emptyList, LivenessUtils.wrapInList("input", new d9.x_2("input")), asList));
    }
}
