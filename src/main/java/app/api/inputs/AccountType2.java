/*
 * String-backed enum whose value equals each constant's name; its static block builds an EnumType
 * named "AccountType" listing every constant except UNKNOWN__.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum AccountType2 {
   PERSONAL("PERSONAL"),
   BUSINESS("BUSINESS"),
   UNKNOWN__("UNKNOWN__");

   public final String value;

   static {
      new EnumType("AccountType", ApolloListsKt.listOfAll(new String[]{"PERSONAL", "BUSINESS"}));
   }

   private AccountType2(String value) {
      this.value = value;
   }
}
