/*
 * Holds shared Json settings that skip unknown fields instead of failing.
 */
package app.giphy

import kotlinx.serialization.json.Json

class GiphyNetworkModule {

    val json: Json = Json {
        ignoreUnknownKeys = true
    }
}
