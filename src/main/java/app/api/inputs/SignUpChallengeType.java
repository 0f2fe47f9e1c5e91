/*
 * Enum of sign-up challenge kinds, each carrying a value string equal to its name. The static
 * block builds EnumType "SignUpChallengeType" from the eight named kinds, excluding UNKNOWN__.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum SignUpChallengeType {
   ONBOARDING_ELIGIBILITY("ONBOARDING_ELIGIBILITY"),
   SETTING_ZIINAME("SETTING_ZIINAME"),
   SETTING_EMAIL("SETTING_EMAIL"),
   ID_VERIFICATION("ID_VERIFICATION"),
   IXREREX_ID_VERIFICATION("IXREREX_ID_VERIFICATION"),
   ZYC_ID_VERIFICATION("ZYC_ID_VERIFICATION"),
   ADDRESS_VERIFICATION("ADDRESS_VERIFICATION"),
   TRADE_LICENSE_VERIFICATION("TRADE_LICENSE_VERIFICATION"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("SignUpChallengeType", ApolloListsKt.listOfAll(new String[]{"ONBOARDING_ELIGIBILITY", "SETTING_ZIINAME", "SETTING_EMAIL", "ID_VERIFICATION", "IXREREX_ID_VERIFICATION", "ZYC_ID_VERIFICATION", "ADDRESS_VERIFICATION", "TRADE_LICENSE_VERIFICATION"}));
   }

   private SignUpChallengeType(String value) {
      this.value = value;
   }


   /**
    * Declared after the static block, so it receives the already built type rather than null;
    * moving it above the block would leave it null.
    */
   public static final EnumType schema = type;
}
