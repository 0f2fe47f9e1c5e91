// Stand-in: the fenvabex MFL SDK's initialisation data (configuration response and HMAC secret key), written from its callers.
package com.fenvabex.mfl.face.model

class EFRSDKConfigurationData {
    lateinit var configuration: EFRSDKResponseData
    var secretKey: SecretKey? = null
}
