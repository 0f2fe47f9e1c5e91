/*
 * Holds object type "SignUpChallenge", built once at class load with all three list arguments
 * empty.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import x10.EmptyList;

public final class SignUpChallengeSchema {
   public static final ObjectType schema;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("SignUpChallenge", empty, empty, empty);
   }
}
