/*
 * Holds the sign-up navigation use case and the sign-up and user repositories as public
 * properties, with no logic of its own.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import app.onboarding.usecases.SignUpNavigationUseCase
import app.signup.challenges.SignUpRepository
import app.user.repository.UserRepository

class SignUpViewModel(
    val signUpNavigationUseCase: SignUpNavigationUseCase,
    val signUpRepository: SignUpRepository,
    val userRepository: UserRepository,
) : ViewModel()
