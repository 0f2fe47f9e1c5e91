/*
 * Continuation frame for suspending NotificationSettingsViewModel.loadNotificationSettings; on
 * resumption it records the result and calls that method again, passing this frame back in.
 */
package app.settings2;

import b20.Continuation;

import c20.CoroutineSingletons;

import d20.ContinuationImpl;

import d20.DebugMetadata;

import w10.Result;

@DebugMetadata(
   c = "com.solsario.app.features.settings.viewmodels.NotificationSettingsViewModel",
   f = "NotificationSettingsViewModel.kt",
   l = {32},
   m = "refreshNotifications-IoAF18A"
)
public final class RefreshNotificationsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final NotificationSettingsViewModel repository;
   public NotificationSettingsViewModel viewModel;

   public RefreshNotificationsContinuation(NotificationSettingsViewModel repository, Continuation<? super RefreshNotificationsContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while leaving its lower bits unchanged, before the frame is
      // handed back.
      this.label |= Integer.MIN_VALUE;
      Object outcome = NotificationSettingsViewModel.loadNotificationSettings(this.repository, this);
      // A COROUTINE_SUSPENDED marker is passed through as is; any other value is wrapped in a
      // Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
   }
}
