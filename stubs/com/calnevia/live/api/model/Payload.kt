// Stand-in: the PureLive API's upload payload (not in the tree), written from its callers: the device it came from
// and each uploaded form part's tags.
package com.calnevia.live.api.model

import app.meta.AliasedName

class Payload(
    @AliasedName("folder:meta_data") val metaData: MetaData? = null,
    val media: Map<String, List<String>>? = null,
) {
    class MetaData(val phoneInfo: PhoneInfo) {
        class PhoneInfo(
            val manufacturer: String,
            val model: String,
            val osVersion: String,
            val deviceId: String,
            val sdkVersion: String,
            val platform: String,
        )
    }
}
