/*
 * Stateless verification state whose serialized tag is fixed by SerialName, not its package.
 */
package app.signup.states

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.signUp.states.Verified")
object Verified : LocalTradeLicenseVerificationStatus()
