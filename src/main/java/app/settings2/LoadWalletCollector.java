/*
 * Coroutine body that receives a Money value and writes it into a ProfileInfoViewModel. invoke
 * runs create, which copies the view model into a fresh instance and stores the argument in money,
 * then resumes that instance through invokeSuspend with Unit.
 */
package app.settings2;

import com.solsario.library.money.models.Money;

import app.graphql.adapters.ErrorMapper;

import b20.Continuation;

import d20.SuspendLambda;

import d20.DebugMetadata;

import j20.Function2;

import w10.Unit;

@DebugMetadata(
   c = "com.solsario.app.features.settings.viewmodels.ProfileInfoViewModel$loadWallet$2",
   f = "ProfileInfoViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadWalletCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object money;
   public final ProfileInfoViewModel viewModel;

   public LoadWalletCollector(ProfileInfoViewModel viewModel, Continuation<? super LoadWalletCollector> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      LoadWalletCollector collector = new LoadWalletCollector(this.viewModel, (Continuation) completion);
      collector.money = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object money, Object completion) {
      // The cast to Money fails with ClassCastException for any other argument type.
      return ((LoadWalletCollector)(kotlin.coroutines.Continuation)this.create((Money)money, (kotlin.coroutines.Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure, before any view-model state changes.
      ErrorMapper.throwOnFailure(result);
      Money balance = (Money)this.money;
      ProfileInfoViewModel model = this.viewModel;
      model.setBalance(balance);
      // hasLoaded is the inverse of isZero: a zero balance sets it false, any other balance true.
      model.setHasLoaded(!balance.isZero());
      return Unit.INSTANCE;
   }
}
