/*
 * Enum of transfer states, each carrying a value string equal to its name; type is an EnumType
 * "TransferStatus" built from the three named states only.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum TransferStatus {
   PENDING("PENDING"),
   COMPLETED("COMPLETED"),
   FAILED("FAILED"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("TransferStatus", ApolloListsKt.listOfAll(new String[]{"PENDING", "COMPLETED", "FAILED"}));
   }

   private TransferStatus(String value) {
      this.value = value;
   }


   /**
    * Declared after the static block, so it receives the already built type rather than null.
    */
   public static final EnumType schema = type;
}
