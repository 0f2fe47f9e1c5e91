package mapping

import com.solsario.app.features.signUp.models.SignUpChallenge
import app.graphql4.SignUpChallengeFragment
import inputs.SignUpChallengeType
import mappers.toStatus

/**
 * Map an API SignUpChallenge type to the internal sign up mobile model.
 */
fun SignUpChallengeFragment.toSignUpChallenge(): SignUpChallenge = when (type) {
    // fallbackUrl becomes the subtitle, and a null URL gives an empty subtitle rather than null.
    SignUpChallengeType.AddressVerification -> SignUpChallenge.AddressVerification(
        key = name,
        subtitle = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // Face verification is shown with the same model as ID verification.
    SignUpChallengeType.IxrerexIdVerification,
    SignUpChallengeType.IxrerexFaceVerification -> SignUpChallenge.IxrerexIdVerification(
        key = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // This challenge, like the Ixrerex and username ones, has no subtitle, so any fallbackUrl is
    // dropped.
    SignUpChallengeType.ZycIdVerification -> SignUpChallenge.ZycIdVerification(
        key = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // OptInZAT and SignAgreements both map to the generic Fallback model, with the URL as the
    // subtitle.
    SignUpChallengeType.OptInZAT -> SignUpChallenge.Fallback(
        key = name,
        subtitle = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    SignUpChallengeType.SignAgreements -> SignUpChallenge.Fallback(
        key = name,
        subtitle = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // Every SignUpChallengeType needs its own branch here, because the `when` has no else.
    SignUpChallengeType.EligibilityCheck -> SignUpChallenge.OnboardingEligibility(
        key = name,
        subtitle = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    SignUpChallengeType.SetEmail -> SignUpChallenge.SettingEmail(
        key = name,
        subtitle = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    SignUpChallengeType.SetUsername -> SignUpChallenge.SettingZiiname(
        key = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
}
