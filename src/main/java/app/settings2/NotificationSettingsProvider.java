/*
 * Provider that builds one of two objects from the same pair of injected providers, chosen by
 * index: a ChangePasscodeViewModel or a WithdrawalsRepository. Each get call asks both providers
 * for a value and returns a new instance.
 */
package app.settings2;

import d10.Provider;


import app.holders.LogOutUseCase;

import app.notifications.NotificationsRepository;

import app.security.biometric.PasscodeAttemptTracker;

import app.withdrawals.WithdrawalsApi;

import app.withdrawals.repositories.WithdrawalsRepository;

public final class NotificationSettingsProvider implements Provider {
   public final v10.a_2 firstProvider;
   public final v10.a_2 secondProvider;
   // selects which object get() builds
   public final int index;

   public NotificationSettingsProvider(v10.a_2 firstProvider, v10.a_2 secondProvider, int index) {
      this.index = index;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // Only 0 selects the view model; any other index builds the repository, so the two providers
      // must hold the types cast in that branch.
      switch(this.index) {
      case 0:
         PasscodeAttemptTracker attemptTracker = (PasscodeAttemptTracker)this.firstProvider.get();
         LogOutUseCase logOut = (LogOutUseCase)this.secondProvider.get();
         return new ChangePasscodeViewModel(attemptTracker, logOut);
      default:
         WithdrawalsApi withdrawalsApi = (WithdrawalsApi)this.firstProvider.get();
         NotificationsRepository notifications = (NotificationsRepository)this.secondProvider.get();
         return new WithdrawalsRepository(withdrawalsApi, notifications);
      }
   }
}
