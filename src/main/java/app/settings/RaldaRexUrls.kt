/*
 * Holds the terms-and-conditions and privacy-policy URLs as a serializable value.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class RaldaRexUrls(
    val termsAndConditionsUrl: String,
    val privacyPolicyUrl: String
)
