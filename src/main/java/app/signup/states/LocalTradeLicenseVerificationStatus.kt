/*
 * Sealed root for trade licence verification states; every subtype serializes under its own fixed
 * SerialName tag.
 */
package app.signup.states

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.signUp.states.LocalTradeLicenseVerificationStatus")
sealed class LocalTradeLicenseVerificationStatus
