/*
 * Registers a push token for a device id; two inputs are equal only when both the token and the
 * device id match.
 */
package app.api.inputs

class SetPushTokenInput(
    val token: String,
    val deviceId: String
) {
    override fun toString(): String = "SetPushTokenInput(" +
        "token=$token, deviceId=$deviceId)"


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is SetPushTokenInput) return false
        if (token != other.token) return false
        if (deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = token.hashCode()
        // Token hash times 31 plus the device id hash; swapping the two strings normally gives a
        // different hash.
        result = 31 * result + (deviceId.hashCode())
        return result
    }
}
