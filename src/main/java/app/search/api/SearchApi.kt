/*
 * Declares two suspend requests, a text search and a trending list, each paged by offset and limit
 * and returning the same GIF response type.
 */
package app.search.api

import giphy.api.dto.GiphyGetGifsResponseApi
import z60.f_2
import z60.t_2

interface SearchApi {

    @f_2("search")
    suspend fun search(
        @t_2("q") text: String,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int,
    ): GiphyGetGifsResponseApi

    @f_2("trending")
    suspend fun trending(
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int,
    ): GiphyGetGifsResponseApi
}
