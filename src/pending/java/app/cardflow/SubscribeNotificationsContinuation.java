/*
 * Reacts to each card status notification for the enter-card-details view model through a
 * suspendable two-argument function. invoke takes a notification, and create stores it in a fresh
 * instance bound to the same view model. invokeSuspend then reads that stored notification's
 * status and either turns loading on with an error message or launches separate work for the added
 * card. The view model reference is the only state shared between instances.
 */
package app.cardflow;

import app.graphql.adapters.ErrorMapper;

import app.liveness.RemoteLogger;

import app.paymentcards.models.CardStatusUpdated;

import b20.Continuation;

import d20.SuspendLambda;

import d20.DebugMetadata;

import j20.Function2;

import w10.Unit;

import b50.CoroutineLauncher;

import z5.PainterKt;

@DebugMetadata(
   c = "com.solsario.app.features.paymentcards.viewmodels.EnterCardDetailsViewModel$subscribeToNotification$1",
   f = "EnterCardDetailsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeNotificationsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create; invokeSuspend casts it to CardStatusUpdated, so it must hold one before
   // that call.
   public Object notification;
   public final EnterCardDetailsViewModel viewModel;

   // The 2 passed to the superclass is the function's arity, matching the two arguments of invoke.
   public SubscribeNotificationsContinuation(EnterCardDetailsViewModel viewModel, Continuation<? super SubscribeNotificationsContinuation> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per value keeps each notification's state separate from other runs.
      SubscribeNotificationsContinuation continuation = new SubscribeNotificationsContinuation(this.viewModel, completion);
      continuation.notification = value;
      return (Continuation)continuation;
   }

   @Override
   public final Object invoke(Object notification, Object completion) {
      // The argument is cast to CardStatusUpdated, so any other type throws ClassCastException.
      return ((SubscribeNotificationsContinuation)this.create((CardStatusUpdated)notification, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorMapper.throwOnFailure(result);
      CardStatusUpdated update = (CardStatusUpdated)this.notification;
      EnterCardDetailsViewModel model = this.viewModel;
      // Called only so that a null view model throws NullPointerException here, before any field
      // of it is used.
      model.getClass();
      int statusIndex = RemoteLogger.ordinal(update.status);
      // Index 0 turns loading on and shows the 3DS failure message; index 2 launches the
      // card-added handler; other indexes are ignored.
      if(statusIndex != 0) {
         if(statusIndex == 2) {
            // Passes the card id from this same notification to the handler, and the lambda does
            // not use the handler's result.
            CoroutineLauncher.launch(PainterKt.M(model), null, 0, new HandleCardSuccessfullyAddedNotification(model, update.cardId, null), 3);
         }
      } else {
         model.mutableIsLoading.setValue(Boolean.valueOf(true));
         EnterCardDetailsViewModel.showError$default(model, null, com.solsario.app.R.string.addingCardErrorScreenMessage3DSFailed, 1);
      }

      // Returns Unit on every path, so ignored statuses finish the same way as the two handled
      // ones.
      return Unit.INSTANCE;
   }
}
