/*
 * Picks the next onboarding destination and leaves at once, without showing anything itself. It
 * looks up sign-up challenges for the current account's type. It navigates to the directions built
 * from those challenges when there are any, and to the permission request screen otherwise,
 * removing itself from the back stack either way.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.di.AppComponent
import mappers.challengesFor
import mapping.toAccountType
import routing.challengeDirections
import app.onboarding.viewmodels.SignUpViewModel

class OnboardingResolverFragment : SolsarioBaseFragment() {

    /**
     * inject must assign this before viewModel is first read, because factoryProducer only reads
     * it when the view model is created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SignUpViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        val accountType = viewModel.userRepository.currentAccount()?.toAccountType()
        // A null anywhere in the chain (no current account, no account type, no stored challenges)
        // routes to the permission screen instead of challengeDirections.
        val challenges = accountType?.let { viewModel.signUpRepository.signUpChallenges?.challengesFor(it) }
        val navDirection = if (challenges != null) {
            challengeDirections(viewModel.signUpNavigationUseCase, challenges)
        } else {
            ActionOnlyNavDirections(R.id.action_onboardingResolverFragment_to_requestPermissionFragment)
        }

        // Remove this resolver screen from the back stack once the next destination is chosen
        navController.navigate(navDirection, navOptions {
            popUpTo(R.id.onboardingResolverFragment) { inclusive = true }
        })
    }
}
