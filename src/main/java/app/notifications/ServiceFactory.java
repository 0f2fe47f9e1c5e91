/*
 * Builds one of two repositories from six injected providers, choosing by an index fixed at
 * construction. get() pulls a value from each provider in slot order and casts it to the type the
 * chosen constructor expects. Index 0 yields a NotificationsRepository and every other index a
 * RequestsRepository. Slots mean different things per index, so the providers wired in must match
 * the index passed; a mismatch surfaces as a ClassCastException on the first get().
 */
package app.notifications;

import auth.repository.AuthenticationRepository;

import b50.a0_2;

import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;

import d10.b_2;

import app.network3.NetworkMonitor;

import app.notifications.api.NotificationsApi;

import app.requests.approvals.RequestsRepository;

import app.requests.RequestsApi;

import store.interfaces.Store;

import app.user.repository.UserRepository;

import v10.a_2;

import work.WorkQueryRepository;

public final class ServiceFactory implements b_2 {
  /**
   * Selects what get() builds: 0 means notifications, any other value means requests.
   */
  public final int index;
  public final a_2 firstProvider;
  public final a_2 secondProvider;
  public final a_2 thirdProvider;
  public final a_2 fourthProvider;
  public final a_2 fifthProvider;
  public final a_2 sixthProvider;

  @Override
  public final Object get() {
    // Every call fetches from all six providers and constructs a new repository; nothing is cached
    // in this class.
    int index = this.index;
    a_2 sixthProvider = this.sixthProvider;
    a_2 fifthProvider = this.fifthProvider;
    a_2 fourthProvider = this.fourthProvider;
    a_2 thirdProvider = this.thirdProvider;
    a_2 secondProvider = this.secondProvider;
    a_2 firstProvider = this.firstProvider;
    switch (index) {
      case 0: {
        NotificationsApi notificationsApi = (NotificationsApi)firstProvider.get();
        SolsarioApplication application = (SolsarioApplication)secondProvider.get();
        UserRepository userRepository = (UserRepository)thirdProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor)fourthProvider.get();
        a0_2 dispatcher = (a0_2)fifthProvider.get();
        AppStateRepository appStateRepository = (AppStateRepository)sixthProvider.get();
        return new NotificationsRepository(notificationsApi, application, userRepository, networkMonitor, dispatcher, appStateRepository);
      }
      default: {
        RequestsApi requestsApi = (RequestsApi)firstProvider.get();
        SolsarioApplication application = (SolsarioApplication)secondProvider.get();
        AuthenticationRepository authenticationRepository = (AuthenticationRepository)thirdProvider.get();
        Store store = (Store)fourthProvider.get();
        // In this branch the fifth slot must supply a NotificationsRepository, such as one built
        // by an index-0 factory.
        NotificationsRepository notificationsRepository = (NotificationsRepository)fifthProvider.get();
        WorkQueryRepository workQueryRepository = (WorkQueryRepository)sixthProvider.get();
        return new RequestsRepository(requestsApi, application, authenticationRepository, store, notificationsRepository, workQueryRepository);
      }
    }
  }

  /**
   * Providers come first and the index last; provider order must follow the argument order of the
   * repository that index selects.
   */
  public ServiceFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider, a_2 sixthProvider, int index) {
    this.index = index;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }
}
