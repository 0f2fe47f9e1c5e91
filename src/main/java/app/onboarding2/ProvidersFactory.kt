/*
 * Builds a new object on each get call, chosen by kind: 0 yields an OnboardingRepository, 1 an
 * InvoicesRepository, and any other value the result of c9.b_2.a_2() set up with an endpoint URL
 * and an HTTP client. The four providers are unwrapped with casts in the order each target
 * expects. For kinds 0 and 1, arg must itself be a provider of the fifth dependency.
 */
package app.onboarding2

import android.app.Application
import androidx.compose.ui.platform.p4
import app.deeplinks.DeepLinksDataRepository
import app.di2.NetworkModule
import app.invoices.repository.InvoicesRepository
import app.notifications.NotificationsRepository
import app.onboarding.api.BusinessOnboardingApi
import app.onboarding.api.OnboardingApi
import app.transactions.api.InvoicesApi
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.CoroutineDispatcher
import store.interfaces.Store
import work.WorkQueryRepository

class ProvidersFactory(
	private val firstProvider: v10.a_2<*>,
	private val secondProvider: v10.a_2<*>,
	private val thirdProvider: v10.a_2<*>,
	private val fourthProvider: v10.a_2<*>,
	private val arg: Any,
	private val kind: Int,
) : d10.b_2<Any> {

	/**
	 * Stores networkModule as arg and fixes kind at 2, so instances made this way always take the
	 * else branch of get.
	 */
	constructor(
		networkModule: NetworkModule,
		firstProvider: v10.a_2<*>,
		secondProvider: v10.a_2<*>,
		thirdProvider: v10.a_2<*>,
		fourthProvider: v10.a_2<*>,
	) : this(
		firstProvider,
		secondProvider,
		thirdProvider,
		fourthProvider,
		networkModule,
		2
	)


	override fun get(): Any {

		// A provider that returns an object of the wrong type throws ClassCastException at its
		// cast here.
		return when (kind) {
			0 -> OnboardingRepository(
				firstProvider.get() as Store,
				secondProvider.get() as OnboardingApi,
				thirdProvider.get() as BusinessOnboardingApi,
				fourthProvider.get() as DeepLinksDataRepository,
				(arg as v10.a_2<*>).get() as CoroutineDispatcher
			)
			1 -> InvoicesRepository(
				firstProvider.get() as InvoicesApi,
				secondProvider.get() as SolsarioApplication,
				thirdProvider.get() as Store,
				fourthProvider.get() as WorkQueryRepository,
				(arg as v10.a_2<*>).get() as NotificationsRepository
			)
			else -> {
				val context = firstProvider.get() as Application
				val normalizedCacheFactory = secondProvider.get() as n9.c_2
				val cacheKeyGenerator = thirdProvider.get() as k9.c_2
				val cacheKeyResolver = fourthProvider.get() as k9.d_2
				val builder = c9.b_2.a_2()
				builder.e = "https://api-v2.service.example/graphql"
				// the same HTTP client backs both the HTTP and the web socket engine
				val httpClient = NetworkModule.createOkHttpClient(context)
				builder.f = w9.a_2(httpClient)
				builder.g = x9.e_2(httpClient)
				// The three cache objects from the second to fourth providers are passed to p4.j
				// together with the builder before it is built.
				p4.j(builder, normalizedCacheFactory, cacheKeyGenerator, cacheKeyResolver)
				builder.b()
			}
		}
	}

}
