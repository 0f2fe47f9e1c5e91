/*
 * Joins MoneySchema and MeasurementSchema into the r0_2 named "Value"; type aliases it.
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class ValueUnion {
    public static final r0_2 schema = new r0_2("Value", MoneySchema.schema, MeasurementSchema.schema);
    public static final r0_2 type = schema;
}
