/*
 * Enum of referral flow access levels, each carrying a value string equal to its name; type is an
 * EnumType "ReferralFlowAccess" built from the four named levels, excluding UNKNOWN__.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum ReferralFlowAccess {
   NONE("NONE"),
   READ_ONLY("READ_ONLY"),
   PERSONAL_INVITES("PERSONAL_INVITES"),
   FULL("FULL"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("ReferralFlowAccess", ApolloListsKt.listOfAll(new String[]{"NONE", "READ_ONLY", "PERSONAL_INVITES", "FULL"}));
   }

   private ReferralFlowAccess(String value) {
      this.value = value;
   }


   /**
    * Declared after the static block, so it receives the already built type rather than null.
    */
   public static final EnumType schema = type;
}
