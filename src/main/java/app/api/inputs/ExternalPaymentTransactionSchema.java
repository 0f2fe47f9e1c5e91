/*
 * Holds object type "ExternalPaymentTransaction"; its third constructor argument is a one-element
 * list with BaseTransactionInterface.schema, so loading this class also initialises that one.
 */
package app.api.inputs;

import app.graphql.ObjectType;

import elderio.ApolloListsKt;

import x10.EmptyList;

import java.util.List;

public final class ExternalPaymentTransactionSchema {
   public static final ObjectType schema;

   static {
      List interfaces = ApolloListsKt.listOf(BaseTransactionInterface.schema);
      EmptyList empty = EmptyList.INSTANCE;
      schema = new ObjectType("ExternalPaymentTransaction", empty, interfaces, empty);
   }
}
