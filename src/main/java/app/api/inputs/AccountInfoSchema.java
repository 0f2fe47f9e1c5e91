/*
 * Defines union type "AccountInfo" over the personal and business account object types; type
 * aliases schema.
 */
package app.api.inputs;

import app.graphql.UnionType;

public final class AccountInfoSchema {
   public static final UnionType schema;

   static {
      schema = new UnionType("AccountInfo", PersonalAccountSchema.schema, BusinessAccountSchema.schema);
   }

   /**
    * Declared after the static block, so it receives the already built union rather than null.
    */
   public static final UnionType type = schema;
}
