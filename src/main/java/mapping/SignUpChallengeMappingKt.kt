/*
 * Turns a sign-up challenge fragment from the API into the app's SignUpChallenge model, choosing
 * the subclass from the fragment's type. Every branch copies name, title, description, isBlocking
 * and operationId, and converts status with toStatus. Branches whose model keeps a fallbackUrl
 * replace a null one with an empty string. Models that take no fallbackUrl never receive it.
 */
package mapping

import com.solsario.app.features.signUp.models.SignUpChallenge
import app.graphql4.SignUpChallengeFragment
import app.api.inputs.SignUpChallengeType
import mappers.toStatus

/**
 * Map an API SignUpChallenge type to the internal sign up mobile model.
 */
fun SignUpChallengeFragment.toSignUpChallenge(): SignUpChallenge = when (type) {
    // The fallbackUrl ?: "" step means the model gets a non-null string even when the API sends
    // none.
    SignUpChallengeType.ADDRESS_VERIFICATION -> SignUpChallenge.AddressVerification(
        name = name,
        fallbackUrl = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // Both IXREREX_ID_VERIFICATION and ID_VERIFICATION map to the same IxrerexIdVerification
    // model, which takes no fallbackUrl.
    SignUpChallengeType.IXREREX_ID_VERIFICATION,
    SignUpChallengeType.ID_VERIFICATION -> SignUpChallenge.IxrerexIdVerification(
        name = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // This challenge, like the Ixrerex and username ones, has no subtitle, so any fallbackUrl is
    // dropped.
    SignUpChallengeType.ZYC_ID_VERIFICATION -> SignUpChallenge.ZycIdVerification(
        name = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // UNKNOWN__ maps to the generic Fallback model, which still keeps the fallbackUrl with a null
    // turned into an empty string.
    SignUpChallengeType.UNKNOWN__ -> SignUpChallenge.Fallback(
        name = name,
        fallbackUrl = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // Trade license, eligibility and email challenges all keep the fallbackUrl, defaulting to an
    // empty string.
    SignUpChallengeType.TRADE_LICENSE_VERIFICATION -> SignUpChallenge.TradeLicenseVerification(
        name = name,
        fallbackUrl = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    SignUpChallengeType.ONBOARDING_ELIGIBILITY -> SignUpChallenge.OnboardingEligibility(
        name = name,
        fallbackUrl = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    SignUpChallengeType.SETTING_EMAIL -> SignUpChallenge.SettingEmail(
        name = name,
        fallbackUrl = fallbackUrl ?: "",
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
    // The when has no else branch, so each new SignUpChallengeType constant needs its own branch
    // here before this compiles.
    SignUpChallengeType.SETTING_ZIINAME -> SignUpChallenge.SettingZiiname(
        name = name,
        title = title,
        description = description,
        status = status.toStatus(),
        isBlocking = isBlocking,
        operationId = operationId
    )
}
