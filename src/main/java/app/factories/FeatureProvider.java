/*
 * A selector-driven factory: one upstream lazy provider supplies a dependency, and the int
 * selector fixed at construction decides which of five types get() builds from it.
 */
package app.factories;

import app.invoices.repository.UserDetailsRepository;

import app.media.ImagesRepository;

import app.media2.MediaViewModel;

import app.onboarding.viewmodels.AccountInfoDelegateViewModel;

import app.transactions.api.UserDetailsApi;

import app.user.repository.UserRepository;

import app.wallet.repository.ExternalPaymentFeeRepository;

import inject.Provider;

import store.interfaces.Store;

import providers.LazyProvider;

import wallet.api.QrCodeFeeApi;

public final class FeatureProvider implements Provider {
  public final int selector;

  public final LazyProvider source;

  public FeatureProvider(LazyProvider source, int selector) {
    this.selector = selector;
    this.source = source;
  }

  // Builds the dependency picked by selector from the single upstream provider.
  @Override
  public final Object get() {
    // Each call builds a new instance. Any selector outside 0 to 3, including negative values,
    // falls through to the user-details repository. The cast throws ClassCastException if the
    // upstream provider yields the wrong type for the chosen case.
    switch (selector) {
      case 0:
      return new AccessTokenDelegate(((Store) source.get()));

      case 1:
      return new ExternalPaymentFeeRepository(((QrCodeFeeApi) source.get()));

      case 2:
      return new AccountInfoDelegateViewModel(((UserRepository) source.get()));

      case 3:
      return new MediaViewModel(((ImagesRepository) source.get()));

      default:
      return new UserDetailsRepository(((UserDetailsApi) source.get()));
    }
  }
}
