/*
 * Bottom sheet that shows CompleteSetupContent for the current business account and, on click,
 * submits the license parameters taken from its navigation arguments. injectComponent supplies the
 * view model factory, composeContent reads the view model lazily, and onViewCreated passes the
 * view model's licenseEvents to observeNavigation on the wrapped nav controller.
 */
package com.solsario.app.features.business.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.features.branding.UploadTradeLicenseFragmentArgs
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.app.features.user.models.BusinessAccount
import app.di.AppComponent
import app.extensions.wrapNavController
import app.branding.CompleteSetupContent
import app.business.viewmodels.UploadTradeLicenseViewModel

class UploadTradeLicenseFragment : BaseComposeBottomSheetFragment() {
    /**
     * Set in injectComponent; the viewModels delegate reads it on first access, and a lateinit
     * read before injection throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<UploadTradeLicenseViewModel> { viewModelFactory }
    private val navArgs by navArgs<UploadTradeLicenseFragmentArgs>()

    @Composable
    override fun composeContent() {
        // If currentAccount is null or not a BusinessAccount, the composable returns early and
        // draws nothing.
        val currentAccount = viewModel.userRepository.currentAccount() as? BusinessAccount ?: return

        CompleteSetupContent(
            businessProfile = currentAccount,
            onClick = {
                viewModel.submitTradeLicense(
                    licenseParams = navArgs.licenseParams
                )
            }
        )
    }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapNavController(findNavController()).observeNavigation(viewModel.licenseEvents)
    }
}
