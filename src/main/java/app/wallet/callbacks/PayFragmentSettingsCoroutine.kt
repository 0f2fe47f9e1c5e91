/*
 * Emits a NavigationEvent for the main-to-settings action into the contacts view model's events
 * stream.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.PayFragment
import navigation.NavigationEvent

internal suspend fun PayFragment.payFragmentSettingsCoroutine() = contactsViewModel.events.emit(NavigationEvent(R.id.action_mainFragment_to_settingsFragment))
