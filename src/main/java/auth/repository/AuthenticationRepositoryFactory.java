/*
 * Builds an AuthenticationRepository on demand from the authenticate API provider and the
 * refresh-token and access-token delegate providers. The constructor only stores the three
 * providers, and they are resolved in get.
 */
package auth.repository;

import app.factories.AccessTokenDelegate;
import app.factories.RefreshTokenDelegate;
import authentication.api.AuthenticateApi;

/**
 * Builds AuthenticationRepository from the authenticate API and the two token delegates.
 */
public final class AuthenticationRepositoryFactory implements v10.a_2<AuthenticationRepository> {
    public final v10.a_2<AuthenticateApi> authenticateApiProvider;
    public final v10.a_2<RefreshTokenDelegate> refreshTokenDelegateProvider;
    public final v10.a_2<AccessTokenDelegate> accessTokenDelegateProvider;

    public AuthenticationRepositoryFactory(v10.a_2<AuthenticateApi> authenticateApiProvider,
            v10.a_2<RefreshTokenDelegate> refreshTokenDelegateProvider,
            v10.a_2<AccessTokenDelegate> accessTokenDelegateProvider, int kind) {
        this.authenticateApiProvider = authenticateApiProvider;
        this.refreshTokenDelegateProvider = refreshTokenDelegateProvider;
        this.accessTokenDelegateProvider = accessTokenDelegateProvider;
    }

    @Override
    public AuthenticationRepository get() {
        // Each call makes a new repository, asking the three providers again in the constructor's
        // order: API, refresh token, access token.
        return new AuthenticationRepository(authenticateApiProvider.get(), refreshTokenDelegateProvider.get(),
                accessTokenDelegateProvider.get());
    }
}
