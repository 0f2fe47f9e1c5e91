/*
 * Shows a bottom sheet where the user searches country codes and hands the chosen one back to the
 * screen that opened it. Each search string goes to the view model's repository, and the matches
 * are written into phoneNumberState, while the composable content reads phoneNumberStateFlow. A
 * selection is published as a fragment result and then the sheet is dismissed, and cancel only
 * dismisses.
 */
package com.solsario.app.features.onboarding.fragments

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.di.AppComponent
import app.di2.ViewModelFactory
import app.onboarding.countrypicker.content
import app.onboarding.viewmodels.PhoneNumberViewModel
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment

class CountryCodePickerFragment : BaseComposeBottomSheetFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy delegate that reads viewModelFactory on first access, so injectComponent must run
     * before composeContent touches viewModel.
     */
    private val viewModel by viewModels<PhoneNumberViewModel> { viewModelFactory }

    @Composable
    override fun composeContent() {
        content(
            countryCodesFlow = viewModel.phoneNumberStateFlow,
            onTextEntered = { search ->
                val countries = viewModel.phoneNumberRepository.searchCountryCodes(search)
                viewModel.phoneNumberState.value = countries
            },
            onCountryCodeSelected = { selectedCountry ->
                setFragmentResult(
                    REQUEST_CODE_KEY,
                    bundleOf(REQUEST_CODE_KEY to selectedCountry)
                )
                dismiss()
            },
            onCancelTap = {
                dismiss()
            }
        )
    }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    companion object {
        const val REQUEST_CODE = 0
        private const val REQUEST_CODE_KEY = "country_code_request_key"
    }
}
