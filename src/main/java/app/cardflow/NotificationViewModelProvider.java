/*
 * Provider whose get builds a new NotificationViewModel on every call; Factory holds one shared
 * provider instance.
 */
package app.cardflow;

import d10.Provider;

public final class NotificationViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new NotificationViewModel();
   }

   public static final class Factory {
      public static final NotificationViewModelProvider INSTANCE = new NotificationViewModelProvider();
   }
}
