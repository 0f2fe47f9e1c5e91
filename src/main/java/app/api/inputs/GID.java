/*
 * Enum with an EnumType "GID" built from S_ON and S_OFF only, leaving out UNKNOWN__; each value
 * string equals its constant name.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum GID {
   S_ON("S_ON"),
   S_OFF("S_OFF"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("GID", ApolloListsKt.listOfAll(new String[]{"S_ON", "S_OFF"}));
   }

   private GID(String value) {
      this.value = value;
   }


   /**
    * Declared after the static block, so it receives the already built type rather than null.
    */
   public static final EnumType schema = type;
}
