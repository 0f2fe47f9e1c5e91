/*
 * Wires an onboarding name screen's views to a view model scoped to the fragment. The constructor
 * sets up the input, the suggestion list and the header for the given purpose, passes purpose and
 * challenge type to the view model, and starts flows that load an initial name and check typed
 * names. Typed text goes into the view model's nameInput, which is debounced before checkName, and
 * the Continue button saves the current value through setNameCoroutine. Suggestion taps,
 * suggestion lists and name events come back through flows that update the list, the subtitle and
 * the input text.
 */
package app.accountinfo

import app.ui.listitem.AutoScrollAdapter
import analytics.AnalyticsTracker
import animation.AnimationSpeed
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solsario.app.R
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose.EMAIL
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose.ZIINAME
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import com.solsario.library.analytics.models.SIGNUP_STEP_STARTED
import app.onboarding.composables.BusinessZiinameInput
import app.databinding.OnboardingBaseBinding
import extensions.collectFlow
import app.extensions.launchCollectIn
import extensions.launchOnLifecycle
import app.extensions.setOnTapListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.onboarding.SuggestedUsernameListItem
import androidx.navigation.fragment.findNavController
import store.interfaces.Store
import app.suggestions.SuggestedZiinameAdapter
import app.onboarding.viewmodels.AccountInfoDelegateViewModel

class AccountInfoViewDelegate(
    internal val fragment: Fragment,
    private val viewModelFactory: ViewModelProvider.Factory,
    internal val binding: OnboardingBaseBinding,
    nameViewPurpose: AccountInfoViewPurpose,
    currentName: String,
    challengeType: AccountInfoChallengeType?
) {
    /**
     * viewModels creates the view model on first access and keeps it for the fragment, so every
     * getAccountInfoViewModel call returns the same instance.
     */
    private val viewModelLazy: Lazy<AccountInfoDelegateViewModel> =
        fragment.viewModels { viewModelFactory }

    fun getAccountInfoViewModel() = viewModelLazy.value

    /**
     * Created on first use, which is the adapter assignment in init; requireContext throws if the
     * fragment is not attached at that point.
     */
    private val suggestionAdapter by lazy {
        AutoScrollAdapter(
            SuggestedZiinameAdapter(fragment.requireContext()) { username ->
                selectSuggestedUsername(username)
            }
        )
    }

    init {
        with(binding) {

            // setup inputView
            ziinameInput.setInputText(currentName)

            // setup listView
            with(listView) {
                adapter = suggestionAdapter
                // With no item animator, each submitted list replaces rows without change
                // animations.
                itemAnimator = null
            }

            // setup header and switch between ziiname and custom view
            with(ziinameInput) {
                // Purposes other than ZIINAME and EMAIL keep the layout's default header, label
                // and hint.
                when (nameViewPurpose) {
                    ZIINAME -> {
                        setMaxLength(15)
                    }
                    EMAIL -> {
                        headerView.text = fragment.getString(R.string.setEmailScreenTitle)
                        inputLabel.text = fragment.getString(R.string.setEmailScreenSubtitle)
                        setInputHint(fragment.getString(R.string.setEmailScreenTextFieldPlaceholder))
                        setAtSymbolVisible(false)
                    }
                    else -> {}
                }

                with(composeView) {
                    // For a business account with the ZIINAME purpose, the compose input replaces
                    // the classic input; in every case exactly one of the two is visible.
                    if (nameViewPurpose == ZIINAME && getAccountInfoViewModel().isBusinessAccount) {
                        headerView.text = fragment.getString(R.string.instagramHandleScreenTitle)
                        inputLabel.text = fragment.getString(R.string.instagramHandleScreenDescription)

                        ziinameInput.isVisible = false

                        isVisible = true
                        setContent {
                            BusinessZiinameInput(
                                getAccountInfoViewModel().ziinameStateFlow.filterNotNull(),
                                getAccountInfoViewModel().nameEventsFlow,
                                getAccountInfoViewModel()::onNameChanged
                            )
                        }
                    } else {
                        ziinameInput.isVisible = true
                        isVisible = false
                    }
                }
            }
        }

        with(getAccountInfoViewModel()) {
            // Purpose and challenge type are stored on the view model before the collectors below
            // are started.
            this.nameViewPurpose = nameViewPurpose
            this.challengeType = challengeType

            val activeAccountFlow = userRepository.activeAccountFlow
            // Launched without waiting; when the refresh changes activeAccountFlow, the combine
            // below recomputes the initial name.
            userRepository.mainScope.launch { userRepository.refreshCurrentUser() }
            val accountEmailFlow =
                userRepository.store.observe(Store.Key("accountEmail", String::class))
            // combine emits only after both flows have emitted, then again on each change to
            // either; the collector is empty, so only the work done inside initialName matters.
            combine(activeAccountFlow, accountEmailFlow) { account, email ->
                initialName(account, email, nameViewPurpose)
            }.launchCollectIn(this) { }

            // checkName runs only after 300 ms without new input, so typing "abc" quickly leads to
            // a single checkName("abc").
            nameInput
                .debounce(300)
                .launchCollectIn(this) { name -> checkName(name) }

            if (nameViewPurpose == ZIINAME) {
                viewModelScope.launch { initZiinamePurposeJob() }
                // A null challenge type is tracked with an empty name.
                AnalyticsTracker.track(SIGNUP_STEP_STARTED(challengeType?.name ?: ""))
            }
        }

        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            fragment.findNavController().popBackStack()
        }
        binding.continueButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            getAccountInfoViewModel().run {
                val textValue = nameInput.value
                // The earlier save is cancelled, so repeated taps leave only the latest
                // setNameCoroutine running.
                nameJob?.cancel()
                nameJob = viewModelScope.launch { setNameCoroutine(textValue) }
            }
        }
        with(binding) {
            // Tapping the input area re-enables the Next button.
            ziinameInput.binding.layout.setOnClickListener { setNextEnabled(true) }
            ziinameInput.textChangedListener = { text ->
                getAccountInfoViewModel().run {
                    // Each edit feeds nameInput, which drives the debounced check started in init.
                    nameInput.value = text
                    onNameInputChanged()
                }
            }

            // collect shown usernames
            fragment.collectFlow(getAccountInfoViewModel().usernamesFlow) { usernames ->
                suggestionAdapter.submitList(usernames)
                // The subtitle shows only when there are suggestions and the account is not a
                // business account.
                subtitleLabel.isVisible =
                    usernames.isNotEmpty() && !getAccountInfoViewModel().isBusinessAccount
            }

            fragment.collectFlow(getAccountInfoViewModel().nameEventsFlow) { event ->
                ziinameInput.setInputText(event)
            }
        }
    }

    // Marks the chosen suggestion as selected and emits it as the selected username.
    private fun selectSuggestedUsername(username: String) {
        fragment.launchOnLifecycle {
            with(getAccountInfoViewModel()) {
                // Rebuilds the list so that the items whose username equals the chosen one are
                // selected and all others are not; duplicate usernames would all be selected.
                usernamesState.value = usernamesState.value.map {
                    SuggestedUsernameListItem(it.username, it.username == username)
                }
                selectedUsernameFlow.emit(username)
            }
        }
    }

    /** Shows each check result on the input and the Next button; a saved name calls onSuccess. */
    fun setOnAccountInfoUpdateSuccessCallback(onSuccess: () -> Unit) {
        // Null states are skipped; each non-null state is handed to a new
        // SetOnSuccessCallbackCoroutine built with this delegate and onSuccess.
        fragment.collectFlow(getAccountInfoViewModel().ziinameStateFlow.filterNotNull()) { error ->
            SetOnSuccessCallbackCoroutine(this, onSuccess)(error)
        }
    }

    internal fun setNextEnabled(enabled: Boolean) {
        // Only the enabled flag varies between calls; the other two arguments are fixed.
        binding.continueButton.updateState(null, enabled, false)
    }
}
