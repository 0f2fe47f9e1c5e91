/*
 * Reports an uploaded trade license through the owner's user repository, showing the business
 * referral card and starting a user sync on success, and logging the exception otherwise.
 */
package app.onboarding.viewmodels

import androidx.navigation.ActionOnlyNavDirections
import elderio.logException
import com.solsario.app.R

internal class BusinessLicenseUploadFlow(
    private val owner: OnboardingWebViewViewModel,
    private val licenseFile: String,
) {
    suspend operator fun invoke() {
        val result = owner.userRepository.didUploadTradeLicense(licenseFile)

        if (result.isSuccess) {
            owner.businessCallToActionCardsRepository.showBusinessReferralCard = true
            owner.userRepository.startUserSync()
        } else {
            logException(result.exceptionOrNull()!!)
        }

        // Reached after either branch, so the screen pops even after a failed upload.
        owner.navigationEvents.emit(ActionOnlyNavDirections(R.id.pop))
    }
}
