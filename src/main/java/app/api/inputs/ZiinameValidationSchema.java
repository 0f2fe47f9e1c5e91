/*
 * Builds, once at class load, the ObjectType named "UsernameValidation", passing the same empty
 * list for all three of its list arguments.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import x10.EmptyList;

/** The schema type isZiinameValid returns (UsernameValidation). */
public final class ZiinameValidationSchema {
   public static final ObjectType schema;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("UsernameValidation", empty, empty, empty);
   }
}
