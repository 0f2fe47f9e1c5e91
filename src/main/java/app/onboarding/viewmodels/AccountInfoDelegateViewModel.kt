/*
 * Validates a name typed for one of three account fields and publishes the outcome, plus suggested
 * usernames and prefill events, through flows the screen collects. Results are ApiError values
 * used as states: Expired for blank or unchanged text, InfoInvalid with a message resource for
 * rejected text, Cancelled for accepted text. initialName stores the value that counts as
 * unchanged; until it runs that value is the empty string. InitZiinamePurposeJob and
 * SetNameCoroutine receive this instance and read and write its flows directly.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import app.onboarding.SuggestedUsernameListItem
import app.user.repository.UserRepository
import c5.d_2
import com.solsario.app.R
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import errors.ApiError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import validation.IsZiinameValidResponse

class AccountInfoDelegateViewModel(val userRepository: UserRepository) : ViewModel() {

    /**
     * validateName branches on this lateinit field, so it must be assigned before the first check
     * or the read throws.
     */
    lateinit var nameViewPurpose: AccountInfoViewPurpose
    var challengeType: AccountInfoChallengeType? = null

    var ziinameJob: Job? = null
    var nameJob: Job? = null

    private val usernamePattern = "[a-zA-Z0-9._]+".toRegex()

    val nameInput = MutableStateFlow("")

    /**
     * Starts at Expired, the value a blank or unchanged name produces, so the screen opens in the
     * unchanged state.
     */
    internal val ziinameState = MutableStateFlow<ApiError?>(ApiError.Expired)
    val ziinameStateFlow = ziinameState.asStateFlow()

    val usernamesState =
        MutableStateFlow<List<SuggestedUsernameListItem>>(listOf())
    val usernamesFlow = usernamesState.asStateFlow()

    /**
     * Read once at construction from the flow's current value; a later account switch does not
     * update it.
     */
    val isBusinessAccount = userRepository.getActiveAccountFlow2().value is BusinessAccount

    val nameEvents = MutableSharedFlow<String>()
    val nameEventsFlow = nameEvents.asSharedFlow()

    /**
     * Holds the current value for whichever purpose initialName received, not only a ziiname; the
     * full-name and ziiname checks compare against it.
     */
    var lastZiiname: String? = ""

    /** A tapped suggestion goes into the input through the same flow as a prefilled name. */
    val selectedUsernameFlow = nameEvents

    /** One event per name saved by setNameCoroutine. */
    val successEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Keeps the current name for the purpose, so an unchanged name counts as clean. */
    fun initialName(account: Account?, email: String?, purpose: AccountInfoViewPurpose) {
        lastZiiname = when (purpose) {
            AccountInfoViewPurpose.FULL_NAME -> account?.name ?: ""
            AccountInfoViewPurpose.ZIINAME -> account?.ziiname ?: ""
            AccountInfoViewPurpose.EMAIL -> email ?: ""
        }
    }

    /** Validates the name and shows the result. */
    suspend fun checkName(name: String): ApiError? =
        validateName(name).also { ziinameState.value = it }

    /** Typing away from the selected suggestion clears the selection. */
    fun onNameInputChanged() {
        // Example: suggestions "ann" (selected) and "bob" with input "ann" keep the selection;
        // input "anna" matches no selected item, so every item is deselected.
        if (usernamesState.value.none { it.isSelected && it.username == nameInput.value }) deselectUsernames()
    }

    fun onNameChanged(name: String) {
        nameInput.value = name
        // The input is written first so the selection check compares against the new text.
        onNameInputChanged()
    }

    suspend fun initZiinamePurposeJob() = InitZiinamePurposeJob(this).execute()

    suspend fun setNameCoroutine(name: String) {
        SetNameCoroutine(this, name)()
        // Emits only when SetNameCoroutine left ziinameState at Rejected; the one spare buffer
        // slot lets a single event wait in the buffer without suspending this call.
        if (ziinameState.value == ApiError.Rejected) successEvents.emit(Unit)
    }

    suspend fun validateName(text: String): ApiError? {
        return when (nameViewPurpose) {
            AccountInfoViewPurpose.ZIINAME -> validateZiiname(text)
            AccountInfoViewPurpose.FULL_NAME -> validateFullName(text)
            AccountInfoViewPurpose.EMAIL -> validateBusinessName(text)
        }
    }

    private fun validateFullName(text: String): ApiError? {
        // Example with lastZiiname "Ann Lee": "Ann Lee" gives Expired, "Ann" gives the too-small
        // error, "Annie" (5 characters) is accepted. The unchanged check runs first, so a short
        // unchanged name is not flagged.
        val clean = text.isBlank() || text == lastZiiname
        val tooSmall = text.length < 5
        return when {
            clean -> {
                ApiError.Expired
            }
            tooSmall -> {
                ApiError.InfoInvalid(
                    R.string.changeNameErrorNameTooSmall,
                )
            }
            else -> {
                ApiError.Cancelled
            }
        }
    }

    private fun validateBusinessName(text: String): ApiError? {
        // The whole text must match the pattern d_2.b; blank text gets no special case here and is
        // judged by that pattern alone.
        return if (!d_2.b.matcher(text).matches()) {
            ApiError.InfoInvalid()
        } else {
            ApiError.Cancelled
        }
    }

    private suspend fun validateZiiname(text: String): ApiError? {
        val clean = text.isBlank() || text == lastZiiname
        // Checks run in order unchanged, length, characters, availability, so only text passing
        // every local check reaches the server. Example: "ab" fails length, "ab!c" fails
        // characters, "ab_c1" is sent for the availability check.
        val tooSmall = text.length < 3
        val containsIncorrectSymbols = !usernamePattern.matches(text)

        return when {
            clean -> {
                ApiError.Expired
            }
            tooSmall -> {
                ApiError.InfoInvalid(
                    R.string.selectZiinameErrorZiinameTooSmall,
                )
            }
            containsIncorrectSymbols -> {
                ApiError.InfoInvalid(
                    R.string.selectZiinameErrorZiinameIncorrectSymbols
                )
            }
            else -> {
                val isZiinameValid = isZiinameAvailable(text)
                if (isZiinameValid.valid) {
                    ApiError.Cancelled
                } else {
                    // The server's message travels with the taken-name resource.
                    ApiError.InfoInvalid(R.string.selectZiinameErrorZiinameAlreadyTaken, isZiinameValid.message)
                }
            }
        }
    }

    private suspend fun isZiinameAvailable(ziiname: String): IsZiinameValidResponse {
        // Offline stands in ziinameState while the request runs; checkName overwrites it with the
        // final result afterwards.
        ziinameState.value = ApiError.Offline
        // A failed request counts as available, so the name is accepted with no message.
        return userRepository.checkUsernameAvailability(ziiname).getOrElse {
            IsZiinameValidResponse(message = null, valid = true)
        }
    }

    fun deselectUsernames() {
        // Builds copies with isSelected false; if nothing was selected the new list equals the old
        // one and the state flow emits no update.
        usernamesState.value = usernamesState.value.map { it.copy(isSelected = false) }
    }
}
