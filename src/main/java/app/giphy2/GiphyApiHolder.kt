/*
 * Holds a SearchApi, exposing it as giphyApi.
 */
package app.giphy2

import app.search.api.SearchApi

class GiphyApiHolder(
    val giphyApi: SearchApi
)
