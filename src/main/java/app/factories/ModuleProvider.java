/*
 * Builds one of four objects from a single upstream lazy provider each time get() is called, with
 * the selector fixed at construction deciding which.
 */
package app.factories;

import com.solsario.app.main.SolsarioApplication;

import app.requests.approvals.RequestsRepository;

import app.user.repository.StoreHolder;

import inject.Provider;

import keyboard.ContextHolder;

import requests.ApproveMoneyRequestsViewModel;

import store.interfaces.Store;

import providers.LazyProvider;

public final class ModuleProvider implements Provider {
  public final LazyProvider source;

  public final int selector;

  public ModuleProvider(LazyProvider source, int selector) {
    this.selector = selector;
    this.source = source;
  }

  // Builds the dependency picked by selector from the single upstream provider.
  @Override
  public final Object get() {
    // Selectors 0 and 2 both expect the upstream to yield a Store. Any value above 2 or below 0
    // builds a ContextHolder from the application.
    switch (selector) {
      case 0:
      return new RefreshTokenDelegate(((Store) source.get()));

      case 1:
      return new ApproveMoneyRequestsViewModel(((RequestsRepository) source.get()));

      case 2:
      return new StoreHolder(((Store) source.get()));

      default:
      return new ContextHolder(((SolsarioApplication) source.get()));
    }
  }
}
