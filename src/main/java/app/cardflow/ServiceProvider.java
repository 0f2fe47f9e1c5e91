/*
 * Provider that builds one of three view models from the same four injected lazy providers, picked
 * by index: card details entry, cash-out amount entry, or receive. Each get call fetches all four
 * dependencies and returns a new instance, so the meaning of each provider slot depends on index.
 */
package app.cardflow;

import d10.Provider;

import v10.LazyProvider;

import app.bankaccounts.repository.BankAccountsRepository;

import app.paymentcards.repositories.PaymentCardsRepository;

import app.paymentcards.repositories.VgsCardRepository;

import app.sharing.ShareIntents;

import app.transfer.flows.TransferRepository;

import app.user.repository.UserRepository;

import app.wallet.repository.StoreRepository;

import app.wallet.repository.WalletRepository;

import app.withdrawals.repositories.WithdrawalParamsRepository;

import app.wallet.viewmodels.EnterCashOutAmountViewModel;

import app.wallet.viewmodels.ReceiveViewModel;

public final class ServiceProvider implements Provider {
   public final LazyProvider firstProvider;
   public final LazyProvider fourthProvider;
   // selects which view model get() builds
   public final int index;
   public final LazyProvider secondProvider;
   public final LazyProvider thirdProvider;

   public ServiceProvider(LazyProvider firstProvider, LazyProvider secondProvider, LazyProvider thirdProvider, LazyProvider fourthProvider, int index) {
      this.index = index;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   @Override
   public final Object get() {
      // Only 0 and 1 are matched; every other index, negative ones included, falls to the
      // ReceiveViewModel branch.
      switch(this.index) {
      case 0: {
         // The casts fix the slot order for this index; providers wired in any other order fail
         // here with ClassCastException.
         PaymentCardsRepository paymentCards = (PaymentCardsRepository)this.firstProvider.get();
         VgsCardRepository vgsCards = (VgsCardRepository)this.secondProvider.get();
         TransferRepository transfers = (TransferRepository)this.thirdProvider.get();
         UserRepository user = (UserRepository)this.fourthProvider.get();
         return new EnterCardDetailsViewModel(paymentCards, vgsCards, transfers, user);
      }
      case 1: {
         // Here the first slot must supply BankAccountsRepository and the fourth UserRepository.
         BankAccountsRepository bankAccounts = (BankAccountsRepository)this.firstProvider.get();
         WalletRepository wallet = (WalletRepository)this.secondProvider.get();
         WithdrawalParamsRepository withdrawalParams = (WithdrawalParamsRepository)this.thirdProvider.get();
         UserRepository user = (UserRepository)this.fourthProvider.get();
         return new EnterCashOutAmountViewModel(bankAccounts, wallet, withdrawalParams, user);
      }
      default: {
         // In this branch UserRepository moves to the first slot and ShareIntents takes the
         // fourth.
         UserRepository user = (UserRepository)this.firstProvider.get();
         StoreRepository store = (StoreRepository)this.secondProvider.get();
         WalletRepository wallet = (WalletRepository)this.thirdProvider.get();
         ShareIntents shareIntents = (ShareIntents)this.fourthProvider.get();
         return new ReceiveViewModel(user, store, wallet, shareIntents);
      }
      }
   }
}
