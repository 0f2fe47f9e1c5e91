/*
 * String-backed enum whose value equals each constant's name; type is an EnumType "MediaType"
 * built from IMAGE and GIF only.
 */
package app.api.inputs;

import app.graphql.EnumType;

import elderio.ApolloListsKt;

public enum MediaType {
   IMAGE("IMAGE"),
   GIF("GIF"),
   UNKNOWN__("UNKNOWN__");

   public static final EnumType type;
   public final String value;

   static {
      type = new EnumType("MediaType", ApolloListsKt.listOfAll(new String[]{"IMAGE", "GIF"}));
   }

   private MediaType(String value) {
      this.value = value;
   }
}
