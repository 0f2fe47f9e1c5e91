/*
 * Keeps the signed-in user's profile, active account and a few flags in a key-value Store, and
 * reads or changes them through the user API. On construction it starts collectors on the main
 * scope. Each new current user reselects the active account and stores that account's QR data.
 * Each active-account emission starts a trade licence status fetch, and a change of account id
 * refreshes the invite count. Profile mutations send the active account id and, on success,
 * refresh the current user so these collectors run again.
 */
package app.user.repository

import app.holders.SourceHolder
import app.remoteconfig.RemoteConfigRepository
import app.graphql3.UpdateEmailMutation
import app.graphql3.UpdateCoverPhotoMutation
import app.graphql3.UpdateProfilePictureMutation
import app.graphql3.UpdateZiinameMutation
import app.api.inputs.FileAccess
import app.api.inputs.FileType
import logging.TaggedLogger
import app.util2.toLocalStatus
import app.signup.states.Verified
import store.interfaces.Store
import store.keys.StoreKey.StateKey
import cloudstorage.repository.FileUploadRepository
import cloudstorage.models.UploadOptions
import cloudstorage.models.UploadParams
import app.account.events.UserApi
import app.api.inputs.AccountStatus
import validation.IsZiinameValidResponse
import app.user.accounts.primaryDisplayNameOrZiiname
import app.util.flow.launchCollect
import app.util.logFailure
import app.signup.models.TradeLicenseVerificationStatusResponse
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserQrCodeData
import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UserRepository internal constructor(
    private val userApi: UserApi,
    internal val loginRepository: StoreHolder,
    internal val fileUploadRepository: FileUploadRepository,
    internal val store: Store,
    private val qrCodeDataRepository: QrCodeDataRepository,
    @Suppress("UNUSED_PARAMETER") private val remoteConfig: RemoteConfigRepository,
    @Suppress("UNUSED_PARAMETER") private val refreshTokenUseCase: SourceHolder,
    internal val cpuDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("UserRepository")

    /**
     * SupervisorJob lets one failing child, such as an avatar upload, fail without cancelling the
     * other coroutines launched in the same scope.
     */
    internal val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    internal val mainScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Reads the login holder's store, not the injected store; a missing value compares unequal to
     * true, so it counts as logged out.
     */
    val isLoggedIn: Boolean
        get() = loginRepository.store.get(StateKey(name = "isLoggedIn", type = Boolean::class)) == true

    /**
     * A missing key is mapped to false, so subscribers always get a Boolean rather than null.
     */
    val isBiometryEnabled: Flow<Boolean> =
        store.flow(StateKey(name = "isBiometryEnabled", type = Boolean::class)).map { it ?: false }

    fun setBiometryEnabled(isEnabled: Boolean) {
        store.put(StateKey(name = "isBiometryEnabled", type = Boolean::class), isEnabled)
    }

    val didVerifyFullName: Flow<Boolean> =
        store.flow(StateKey(name = "didVerifyFullName", type = Boolean::class)).map { it ?: false }

    fun setFullNameVerified(value: Boolean) {
        store.put(StateKey(name = "didVerifyFullName", type = Boolean::class), value)
    }

    /**
     * With an empty refreshEvents flow, the fetcher runs again only through refresh calls such as
     * refreshCurrentUser.
     */
    internal val currentUserState = store.createItem(
        key = StateKey(name = "currentUserV2", type = UserV2::class),
        fetcher = ::fetchUser,
        refreshEvents = emptyFlow(),
        loggingTag = "fetchUser"
    )

    fun refreshCurrentUser() {
        currentUserState.refresh()
    }

    /**
     * This property and activeAccountFlow use the same store key, so writes made by
     * handleUserChange go to the key that activeAccountFlow reads.
     */
    var activeAccount: Account? by store.property(StateKey(name = "activeAccount", type = Account::class))
        internal set

    val activeAccountFlow: StateFlow<Account?> by
        store.stateFlowProperty(StateKey(name = "activeAccount", type = Account::class))

    val currentUserQrCodeData: Flow<UserQrCodeData?> by
        store.stateFlowProperty(StateKey(name = "userQrCodeData", type = UserQrCodeData::class))

    /**
     * Kept so that a new uploadAvatar call can cancel the upload still running from the previous
     * call.
     */
    private var avatarUploadJob: Job? = null

    internal var pendingJob: Job? = null

    /**
     * The fetcher is getInvites, which suspends until an account is active.
     */
    internal val invitesState = store.createItem(
        key = StateKey(name = "numberOfInvitesV2", type = Int::class),
        fetcher = ::getInvites,
        refreshEvents = emptyFlow(),
        loggingTag = null
    )

    /**
     * Backed by the same key that startUserSync writes and getTradeLicenseVerificationStatusFlow
     * reads.
     */
    private val tradeLicenseVerificationStatus: TradeLicenseVerificationStatusResponse? by
        store.property(
            StateKey(name = "tradeLicenseVerificationStatus", type = TradeLicenseVerificationStatusResponse::class)
        )

    init {
        // The body is empty; users are handled by the collector below, which collects the same
        // flow.
        currentUserState.flow.launchCollect(mainScope) { }
        // Every emission, including null, launches a new trade licence status fetch.
        activeAccountFlow.launchCollect(mainScope) { startUserSync() }
        // Only id changes pass distinctUntilChanged: accounts A, then A with a new name, then B
        // refresh the invites twice, for A and for B.
        activeAccountFlow.map { it?.id }.distinctUntilChanged().launchCollect(mainScope) {
            invitesState.refresh()
        }
        // Compares every new user with the one seen before it
        var previousUser = currentUserState.value
        // filterNotNull keeps nulls out, so after the first user arrives previousUser never goes
        // back to null through this collector.
        currentUserState.flow.filterNotNull().launchCollect(mainScope) { user ->
            handleUserChange(previousUser, user)
            previousUser = user
        }
    }

    /**
     * With no active account it fails without calling the API. The email comes from the business
     * or personal branch, chosen by the runtime type of the account, and becomes "" when that
     * branch is missing.
     */
    internal suspend fun getAccountDisplayName(): Result<String> {
        val ownerId = activeAccount?.id
            ?: return Result.failure(IllegalArgumentException("Account ID shouldn't be null"))
        val isBusinessAccount = activeAccount is BusinessAccount
        return userApi.accountEmail(accountId = ownerId).map {
            if (isBusinessAccount) {
                it.account.info.onBusinessAccount?.email ?: ""
            } else {
                it.account.info.onPersonalAccount?.email ?: ""
            }
        }
    }

    private suspend fun getInvites(): Result<Int> = userApi.numberOfInvites(awaitActiveAccount().id)

    /**
     * A null fallbackUrl becomes "", and the status is converted with toLocalStatus. With no
     * active account the id sent is "".
     */
    internal suspend fun fetchUserProfile(): Result<TradeLicenseVerificationStatusResponse> {
        val accountId = activeAccount?.id ?: ""

        return userApi.tradeLicenseVerificationStatus(accountId = accountId).map {
            val verificationStatus = it.getTradeLicenseVerificationStatus
            TradeLicenseVerificationStatusResponse(
                operationId = verificationStatus.operationId,
                fallbackUrl = verificationStatus.fallbackUrl ?: "",
                verificationStatus = verificationStatus.status.toLocalStatus()
            )
        }
    }

    suspend fun checkUsernameAvailability(username: String): Result<IsZiinameValidResponse> =
        userApi.isZiinameValid(username)

    suspend fun didUploadTradeLicense(base64Image: String): Result<Boolean> {
        val accountId = activeAccount?.id ?: ""
        return userApi.didUploadTradeLicense(accountId = accountId, operationId = base64Image)
            .map { it.didUploadTradeLicense }
    }

    suspend fun getSuggestedUsernames(query: String): Result<List<String>> {
        val accountId = activeAccount?.id ?: ""
        return userApi.suggestedUsernames(accountId = accountId, fullName = query)
    }

    suspend fun initiateUpdatePhoneNumber(phoneNumber: String): Result<Boolean> =
        userApi.initiateUpdatePhoneNumber(phoneNumber = phoneNumber)

    suspend fun setPhoneNumber(phoneNumber: String, otp: String): Result<String> =
        userApi.updatePhoneNumber(phoneNumber, otp)

    /**
     * The current user is refreshed only on success; a failure is returned unchanged and leaves
     * the cache untouched.
     */
    suspend fun setUsername(username: String): Result<UpdateZiinameMutation.UpdateZiiname> {
        return userApi.updateZiiname(
            accountId = activeAccountFlow.value?.id ?: "",
            ziiname = username
        ).onSuccess {
            refreshCurrentUser()
        }
    }

    /**
     * Starts a fresh fetch and returns the stored value with nulls dropped, so a first-time
     * collector waits until a status has been stored.
     */
    fun getTradeLicenseVerificationStatusFlow(): Flow<TradeLicenseVerificationStatusResponse> {
        startUserSync()
        return store.flow(
            StateKey(name = "tradeLicenseVerificationStatus", type = TradeLicenseVerificationStatusResponse::class)
        ).filterNotNull()
    }

    suspend fun setProfilePicture(url: String): Result<UpdateProfilePictureMutation.UpdateProfilePicture> {
        val accountId = activeAccountFlow.value?.id ?: ""
        return userApi.updateProfilePicture(
            accountId = accountId,
            profilePictureUrl = url
        ).onSuccess {
            refreshCurrentUser()
        }
    }

    suspend fun setCoverPhoto(url: String): Result<UpdateCoverPhotoMutation.UpdateCoverPhoto> {
        val accountId = activeAccountFlow.value?.id ?: ""
        return userApi.updateCoverPhoto(
            accountId = accountId,
            coverPhotoUrl = url
        ).onSuccess {
            refreshCurrentUser()
        }
    }

    suspend fun setFullName(displayName: String): Result<Any> {
        return userApi.updateDisplayName(
            accountId = activeAccountFlow.value?.id ?: "",
            displayName = displayName
        ).onSuccess {
            refreshCurrentUser()
        }
    }

    /**
     * The account id is read from activeAccountFlow at call time, before the request is sent.
     */
    suspend fun updateAccountEmail(email: String): Result<UpdateEmailMutation.UpdateEmailData> {
        val accountId = activeAccountFlow.value?.id ?: ""

        return userApi.updateAccountEmail(
            accountId = accountId,
            email = email
        ).onSuccess {
            refreshCurrentUser()
            // After an email change, the user, the stored email and the trade licence status are fetched again.
            mainScope.launch {
                startUserSync()
                UpdateAccountEmailCoroutine(this@UserRepository)()
            }
        }
    }

    /**
     * Fire and forget: only a successful fetch overwrites the stored status, and a failed one
     * leaves the previous value in place.
     */
    fun startUserSync() {
        mainScope.launch {
            fetchUserProfile().onSuccess {
                store.put(
                    StateKey(
                        name = "tradeLicenseVerificationStatus",
                        type = TradeLicenseVerificationStatusResponse::class
                    ),
                    it
                )
            }
        }
    }

    /**
     * The upload's Result is mapped to a profile picture update using the returned value as a
     * string; logFailure is applied to that outer Result.
     */
    fun uploadAvatar(file: File) {
        avatarUploadJob?.cancel()
        avatarUploadJob = ioScope.launch {
            fileUploadRepository.upload(
                file = file,
                fileType = FileType.IMAGE,
                fileClass = UploadParams.JPEG,
                options = UploadOptions.JPEG,
                fileAccess = FileAccess.PUBLIC,
                shouldCompress = true,
                shouldCleanInputOnSuccess = true
            ).map {
                setProfilePicture(it.toString())
            }.logFailure()
        }
    }

    /**
     * Returns at once if an account is already set, otherwise suspends until the first non-null
     * value arrives.
     */
    suspend fun awaitActiveAccount(): Account = activeAccountFlow.filterNotNull().first()

    // The active account under the other names the app's callers use.

    @JvmName("activeAccountNamed")
    fun getActiveAccount(): Account? = activeAccount

    fun getActiveAccount2(): Account? = activeAccount

    /**
     * Renamed for the same reason: the activeAccountFlow property already has the JVM getter
     * getActiveAccountFlow.
     */
    @JvmName("activeAccountFlowNamed")
    fun getActiveAccountFlow(): StateFlow<Account?> = activeAccountFlow

    fun getActiveAccountFlow2(): StateFlow<Account?> = activeAccountFlow

    fun accountFlow(): StateFlow<Account?> = activeAccountFlow

    fun currentAccount(): Account? = activeAccount

    fun getAccountOrNull(): Account? = activeAccount

    /**
     * The active account; call after [awaitAccount], as it fails while none is active.
     */
    fun getAccount(): Account = checkNotNull(activeAccount) { "No active account" }

    /**
     * Shares awaitActiveAccount's behaviour: it returns at once if an account is set and otherwise
     * suspends.
     */
    suspend fun awaitAccount(): Account = awaitActiveAccount()

    /**
     * Suspends until an account is active.
     */
    suspend fun awaitReady() {
        awaitActiveAccount()
    }

    /**
     * The QR data of the active account, once there is some.
     */
    val userQrCodeDataFlow: Flow<UserQrCodeData> get() = currentUserQrCodeData.filterNotNull()

    /**
     * Suspends until the phone number is marked verified (set when sign-in finishes).
     */
    suspend fun phoneVerificationWait(): Boolean =
        PhoneVerificationWaitCoroutine(this).waitUntilPhoneNumberVerified()

    /**
     * The result is always true, because the flow is filtered down to true before first(); it
     * returns at once if the flag is already set.
     */
    suspend fun waitUntilLoggedIn(): Boolean = withContext(cpuDispatcher) {
        loginRepository.store.flow(StateKey(name = "isLoggedIn", type = Boolean::class))
            .map { it ?: false }
            .filter { it }
            .first()
    }

    /**
     * Writes to the login holder's store, the same store that isLoggedIn and waitUntilLoggedIn
     * read.
     */
    fun markLoggedIn() {
        loginRepository.store.put(StateKey(name = "isLoggedIn", type = Boolean::class), true)
    }

    internal suspend fun handleUserChange(oldUser: UserV2?, user: UserV2) {
        // Equal users return early, so a re-emission of an unchanged user neither reselects the
        // account nor rebuilds the QR data.
        if (oldUser == user) return

        if (oldUser != null && oldUser.id == user.id) {
            for (newAccount in user.accounts) {
                val oldAccount = oldUser.accounts.firstOrNull { it.id == newAccount.id }
                if (oldAccount != null && oldAccount.status == AccountStatus.ONBOARDING) {
                    newAccount.status
                }
            }
        }

        // The active account is kept by id, and the new user's copy replaces the stored one. For
        // example, with active id 7, accounts [3, 7] select the new 7, while accounts [3] select
        // null. With no current account the first one is taken, and an empty list yields null.
        val currentAccount = activeAccount
        activeAccount = if (currentAccount != null) {
            user.accounts.firstOrNull { it.id == currentAccount.id }
        } else {
            user.accounts.firstOrNull()
        }

        // When no account remains, no put happens, so the QR data stored earlier stays in place.
        activeAccount?.let { account ->
            store.put(
                StateKey(name = "userQrCodeData", type = UserQrCodeData::class),
                qrCodeDataRepository.getQrCodeData(
                    account = account,
                    value = account.primaryDisplayNameOrZiiname()
                )
            )
        }
    }

    /**
     * Suspends until the phone number is verified (sign-in has a session), so the fetch never
     * reaches the API before it.
     */
    private suspend fun fetchUser(): Result<UserV2> {
        // Only the wait runs on cpuDispatcher; the API call then runs in the caller's context.
        withContext(cpuDispatcher) {
            phoneVerificationWait()
        }
        return userApi.activeUserV2()
    }

    companion object {
        internal val DEFAULT_TRADE_LICENSE_STATUS = TradeLicenseVerificationStatusResponse(
            operationId = "1",
            fallbackUrl = "",
            verificationStatus = Verified
        )
    }
}
