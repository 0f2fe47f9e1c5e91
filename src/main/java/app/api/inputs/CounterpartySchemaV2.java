/*
 * Joins AccountSchema and CounterpartyDetailsSchema into the r0_2 named "CounterpartyV2"; type is
 * the same object.
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class CounterpartySchemaV2 {
    public static final r0_2 schema = new r0_2("CounterpartyV2", AccountSchema.schema, CounterpartyDetailsSchema.schema);

    public static final r0_2 type = schema;
}
