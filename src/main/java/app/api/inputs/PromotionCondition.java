/*
 * Enum of promotion conditions, each carrying a value string equal to its name; type is an
 * EnumType "PromotionCondition" built from the two named conditions, excluding UNKNOWN__.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum PromotionCondition {
   REFERRER_PROMOTION("REFERRER_PROMOTION"),
   REFEREE_TRANSFER_PROMOTION("REFEREE_TRANSFER_PROMOTION"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("PromotionCondition", ApolloListsKt.listOfAll(new String[]{"REFERRER_PROMOTION", "REFEREE_TRANSFER_PROMOTION"}));
   }

   private PromotionCondition(String value) {
      this.value = value;
   }
}
