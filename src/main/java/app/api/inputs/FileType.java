/*
 * String-backed enum whose value equals each constant's name; the static block builds EnumType
 * "FileType" from IMAGE and TEXT only.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum FileType {
   IMAGE("IMAGE"),
   TEXT("TEXT"),
   UNKNOWN__("UNKNOWN__");

   public final String value;

   static {
      new EnumType("FileType", ApolloListsKt.listOfAll(new String[]{"IMAGE", "TEXT"}));
   }

   private FileType(String value) {
      this.value = value;
   }
}
