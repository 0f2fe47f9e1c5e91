/*
 * Creates object type "AccountStatistics" once at class load with all three list arguments empty;
 * type and schema are one object.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import x10.EmptyList;

public final class AccountStatisticsSchema {
   public static final ObjectType schema;
   public static final ObjectType type;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("AccountStatistics", empty, empty, empty);
      type = schema;
   }
}
