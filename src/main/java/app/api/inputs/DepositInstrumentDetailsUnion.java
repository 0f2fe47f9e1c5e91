/*
 * Wraps PhysicalCardSchema alone in the r0_2 named "DepositInstrumentDetails".
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class DepositInstrumentDetailsUnion {
    public static final r0_2 schema = new r0_2("DepositInstrumentDetails", PhysicalCardSchema.schema);
}
