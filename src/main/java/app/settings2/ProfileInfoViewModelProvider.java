/*
 * Provider that assembles a new SettingsViewModel on every get call from four lazily supplied
 * dependencies: user repository, referral repository, log-out use case and support repository.
 */
package app.settings2;

import d10.Provider;

import providers.LazyProvider;

import app.holders.LogOutUseCase;

import app.invite2.ViewModelDependencyProvider;

import app.user.repository.SupportRepository;

import app.user.repository.UserRepository;

import referral.ReferralRepository;

public final class ProfileInfoViewModelProvider implements Provider {
   public final LazyProvider<LogOutUseCase> logOutUseCase;
   public final LazyProvider<ReferralRepository> referralRepository;
   public final LazyProvider<SupportRepository> supportRepository;
   public final LazyProvider<UserRepository> userRepository;

   public ProfileInfoViewModelProvider(LazyProvider userRepository, LazyProvider referralRepository, ViewModelDependencyProvider logOutUseCase, LazyProvider supportRepository) {
      this.userRepository = userRepository;
      this.referralRepository = referralRepository;
      // The ViewModelDependencyProvider argument is cast to LazyProvider, so passing any other
      // implementation fails with ClassCastException during construction.
      this.logOutUseCase = (LazyProvider) logOutUseCase;
      this.supportRepository = supportRepository;
   }

   @Override
   public final Object get() {
      // Dependencies are fetched in this order, user first, and only then is SettingsViewModel
      // built.
      UserRepository user = this.userRepository.get();
      ReferralRepository referrals = this.referralRepository.get();
      LogOutUseCase logOut = this.logOutUseCase.get();
      SupportRepository support = this.supportRepository.get();
      return new SettingsViewModel(user, referrals, logOut, support);
   }
}
