/*
 * Assembles a c9.b_2 through its builder from a client made by NetworkModule.createOkHttpClient,
 * two authentication interceptors and three cache components, then builds it.
 */
package app.di2

import android.app.Application
import androidx.compose.ui.platform.p4
import auth.AccessTokenInterceptor
import auth.AuthenticateInterceptor
import auth.repository.AuthenticationRepository

class ApolloClientFactory(
    val networkModule: NetworkModule,
    val applicationProvider: v10.a_2<Application>,
    val authenticationRepositoryProvider: v10.a_2<AuthenticationRepository>,
    val accessTokenInterceptorProvider: v10.a_2<AccessTokenInterceptor>,
    val normalizedCacheFactoryProvider: v10.a_2<n9.c_2>,
    val cacheKeyGeneratorProvider: v10.a_2<k9.c_2>,
    val cacheKeyResolverProvider: v10.a_2<k9.d_2>
) : d10.b_2<c9.b_2> {

    override fun get(): c9.b_2 {
        val application = applicationProvider.get()
        val authenticationRepository = authenticationRepositoryProvider.get()
        val accessTokenInterceptor = accessTokenInterceptorProvider.get()
        val normalizedCacheFactory = normalizedCacheFactoryProvider.get()
        val cacheKeyGenerator = cacheKeyGeneratorProvider.get()
        val cacheKeyResolver = cacheKeyResolverProvider.get()

        // Every provider is resolved before the builder exists, so a provider that throws stops
        // construction before any client is created.
        val builder = c9.b_2.a_2()
        builder.e = "https://api-v2.example/graphql"
        // Each get() creates a new client, and that one instance is handed to both w9.a_2 and
        // x9.e_2.
        val okHttpClient = NetworkModule.createOkHttpClient(application)
        builder.f = w9.a_2(okHttpClient)
        builder.g = x9.e_2(okHttpClient)
        // AuthenticateInterceptor is appended to builder.b and the access-token interceptor to
        // builder.c, after anything those lists already hold.
        builder.b.add(AuthenticateInterceptor(authenticationRepository))
        builder.c.add(accessTokenInterceptor)
        // The cache factory, key generator and key resolver are applied to the builder before b()
        // produces the result.
        p4.j(builder, normalizedCacheFactory, cacheKeyGenerator, cacheKeyResolver)
        return builder.b()
    }
}
