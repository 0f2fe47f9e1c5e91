/*
 * String-backed enum whose value equals each constant's name; the static block builds an EnumType
 * "FileAccess" from PUBLIC and RESTRICTED only.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum FileAccess {
   PUBLIC("PUBLIC"),
   RESTRICTED("RESTRICTED"),
   UNKNOWN__("UNKNOWN__");

   public final String value;

   static {
      new EnumType("FileAccess", ApolloListsKt.listOfAll(new String[]{"PUBLIC", "RESTRICTED"}));
   }

   private FileAccess(String value) {
      this.value = value;
   }
}
