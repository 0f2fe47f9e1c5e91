/*
 * Creates object type "Account" once at class load with all three list arguments empty; type and
 * schema are one object.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import x10.EmptyList;

public final class AccountSchema {
   public static final ObjectType schema;
   public static final ObjectType type;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("Account", empty, empty, empty);
      type = schema;
   }
}
