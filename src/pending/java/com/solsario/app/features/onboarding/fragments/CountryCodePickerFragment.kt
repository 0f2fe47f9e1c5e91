package com.solsario.app.features.onboarding.fragments

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.di.AppComponent
import app.di2.ViewModelFactory
import app.onboarding.countrypicker.CountryPickerScreen
import app.onboarding.viewmodels.PhoneNumberViewModel
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment

class CountryCodePickerFragment : BaseComposeBottomSheetFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so injectComponent must set viewModelFactory before
     * composeContent runs.
     */
    private val viewModel by viewModels<PhoneNumberViewModel> { viewModelFactory }

    @Composable
    override fun composeContent() {
        CountryPickerScreen.content(
            state = viewModel.phoneNumberStateFlow,
            onInputChange = { search ->
                val countries = viewModel.phoneNumberRepository.filterCountries(search)
                viewModel.phoneNumberState.value = countries
            },
            onCountrySelected = { selectedCountry ->
                setFragmentResult(
                    REQUEST_CODE_KEY,
                    bundleOf(REQUEST_CODE_KEY to selectedCountry)
                )
                dismiss()
            },
            onClose = {
                dismiss()
            }
        )
    }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.viewModelFactory()
    }

    companion object {
        const val REQUEST_CODE = 0
        private const val REQUEST_CODE_KEY = "country_code_request_key"
    }
}
