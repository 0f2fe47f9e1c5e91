/*
 * Builds, at class load, the generateSignedUrl field on the file upload schema. It takes an input
 * argument and selects signedUrl and contentUrl, both strings wrapped by d9.s_2.a.
 */
package app.graphql2;

import app.api.inputs.FileUploadSchema;
import app.api.inputs.StringScalar;

import app.liveness.LivenessUtils;

import java.util.List;

public final class SignedUrlOperations {
    public static final List<d9.w_2> generateSignedUrlField;
    public static final List<d9.w_2> signedUrlFields;

    static {
        List<d9.w_2> asList;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        asList = a8.a_2.Y(new d9.q_2[]{new d9.q_2("signedUrl", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList), new d9.q_2("contentUrl", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList)});
        signedUrlFields = asList;
        // signedUrlFields and this field's selection are the same list object.
        generateSignedUrlField = a8.a_2.X(new d9.q_2("generateSignedUrl", d9.s_2.a(FileUploadSchema.type), null, emptyList, LivenessUtils.wrapInList("input", new d9.x_2("input")), asList));
    }
}
