/*
 * Enum of counterparty kinds whose value strings match the constant names; the static block builds
 * an EnumType "CounterpartyType" from the four listed names, leaving out UNKNOWN__, and keeps no
 * reference to it.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum CounterpartyType {
   ACCOUNT("ACCOUNT"),
   DEPOSIT_INSTRUMENT("DEPOSIT_INSTRUMENT"),
   WITHDRAWAL_INSTRUMENT("WITHDRAWAL_INSTRUMENT"),
   FINGERPRINT("FINGERPRINT"),
   UNKNOWN__("UNKNOWN__");

   public final String value;

   static {
      new EnumType("CounterpartyType", ApolloListsKt.listOfAll(new String[]{"ACCOUNT", "DEPOSIT_INSTRUMENT", "WITHDRAWAL_INSTRUMENT", "FINGERPRINT"}));
   }

   private CounterpartyType(String value) {
      this.value = value;
   }
}
