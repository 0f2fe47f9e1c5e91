/*
 * Wraps the onboarding and business onboarding APIs and tracks whether permissions should be
 * requested. permissionsRequestedFlow starts false and turns true on each deep link that matches
 * the scheme, host and path of the business onboarding URI. That subscription runs in a scope
 * created in init and not kept by the class. permissionsRequested reads and writes a stored
 * Boolean through the store under its own key and is not tied to the flow.
 */
package app.onboarding2

import app.deeplinks.DeepLinksDataRepository
import app.links.AppLinks
import app.onboarding.api.BusinessOnboardingApi
import app.onboarding.api.OnboardingApi
import app.transaction.fees.toMoney
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import store.interfaces.Store
import store.keys.StoreKeys

class OnboardingRepository(
	store: Store,
	private val onboardingApi: OnboardingApi,
	private val businessOnboardingApi: BusinessOnboardingApi,
	deepLinksDataRepository: DeepLinksDataRepository,
	mainDispatcher: CoroutineDispatcher,
) {

	private val permissionsRequestedState = MutableStateFlow(false)
	internal val permissionsRequestStore = store.property(
		StoreKeys.StateKey<Boolean?>("didRequestPermissionsOnStart", Boolean::class)
	)
	internal var permissionsRequested by permissionsRequestStore

	val permissionsRequestedFlow = permissionsRequestedState.asStateFlow()

	init {
		// SupervisorJob keeps a failure in one child coroutine from cancelling the scope.
		val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
		val businessOnboardingUri = AppLinks.BUSINESS_ONBOARDING_APPSFLYER_URI

		deepLinksDataRepository
			.subscribeToDeepLinks(
				businessOnboardingUri.scheme,
				businessOnboardingUri.host,
				businessOnboardingUri.pathSegments.toTypedArray()
			).onEach {
				permissionsRequestedState.value = true
			}.launchIn(scope)
	}

	/**
	 * A null query result, or a null anywhere down to the money fragment, yields Money.zero, and
	 * an API failure passes through as a failed Result.
	 */
	suspend fun getPromotionCredit(): Result<Money> {
		val result = onboardingApi.promotionCredit()

		return result.map { getPromotionCreditQuery ->
			getPromotionCreditQuery?.amount?.moneyFragment?.toMoney() ?: Money.zero
		}
	}

	/**
	 * A missing welcome copy or message yields an empty string, and an API failure passes through
	 * unchanged.
	 */
	suspend fun getWelcomeScreenCopy(): Result<String> {
		val result = businessOnboardingApi.welcomeScreenCopy()

		return result.map { getPromotionCreditQuery ->
			getPromotionCreditQuery.getWelcomeScreenCopy?.welcomeScreenBusinessFeesMessage ?: ""
		}
	}
}
