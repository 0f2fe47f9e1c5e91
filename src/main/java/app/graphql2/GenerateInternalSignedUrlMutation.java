/*
 * Builds the generateInternalSignedUrl mutation selections at class load. The field is an
 * InternalFileUploadSchema wrapped by Types.notNull and takes the input variable. Its nested
 * selections ask for two strings, signedUrl and fileName, each wrapped by Types.notNull.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.InternalFileUploadSchema;
import app.api.inputs.StringScalar;
import app.graphql.GraphQlType;
import app.graphql.ScalarType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.liveness.LivenessUtils;
import elderio.ApolloListsKt;

// Compiled selections of the generateInternalSignedUrl mutation.
public final class GenerateInternalSignedUrlMutation {
	public static final List<Selection> nestedSelections;
	public static final List<Selection> fields;

	static {
		// The array order sets the order of the nested selections: signedUrl first, then fileName.
		d9.q_2[] uploadFields = new d9.q_2[2];
		ScalarType stringScalar = StringScalar.schema;
		GraphQlType signedUrlType = Types.notNull(stringScalar);
		x10.z_2 emptyList = x10.z_2.a;
		uploadFields[0] = new d9.q_2("signedUrl", signedUrlType, null, emptyList, emptyList, emptyList);
		GraphQlType fileNameType = Types.notNull(stringScalar);
		uploadFields[1] = new d9.q_2("fileName", fileNameType, null, emptyList, emptyList, emptyList);
		// nestedSelections must be assigned before fields, which embeds it. Reading this blank
		// final any earlier in the static block does not compile.
		nestedSelections = ApolloListsKt.listOfAll(uploadFields);
		GraphQlType uploadType = Types.notNull(InternalFileUploadSchema.schema);
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		fields = ApolloListsKt.listOfOne(new d9.q_2("generateInternalSignedUrl", uploadType, null, emptyList, arguments, nestedSelections));
	}
}
