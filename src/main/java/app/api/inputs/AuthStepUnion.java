/*
 * Combines AuthChallengeSchema and AuthSessionSchema into the r0_2 named "AuthStep"; type holds
 * that same object.
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class AuthStepUnion {
    public static final r0_2 schema = new r0_2("AuthStep", AuthChallengeSchema.schema, AuthSessionSchema.schema);

    public static final r0_2 type = schema;
}
