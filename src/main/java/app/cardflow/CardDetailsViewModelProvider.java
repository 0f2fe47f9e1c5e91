/*
 * Provider whose get builds a new CardDetailsViewModel on every call; Factory holds one shared
 * provider instance.
 */
package app.cardflow;

import d10.Provider;

public final class CardDetailsViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new CardDetailsViewModel();
   }

   public static final class Factory {
      public static final CardDetailsViewModelProvider INSTANCE = new CardDetailsViewModelProvider();
   }
}
