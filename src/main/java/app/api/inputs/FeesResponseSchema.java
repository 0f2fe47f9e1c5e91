/*
 * Creates object type "FeesResponse" once at class load with all three list arguments empty; type
 * aliases schema.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import x10.EmptyList;

public final class FeesResponseSchema {
   public static final ObjectType schema;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("FeesResponse", empty, empty, empty);
   }

   public static final ObjectType type = schema;
}
