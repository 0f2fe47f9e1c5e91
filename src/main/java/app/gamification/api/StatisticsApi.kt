package app.gamification.api

import app.graphql3.HomeStatisticsQuery
import app.network2.Network2

/**
 * The home screen statistics API, on the signed-in client.
 */
class StatisticsApi(
    private val client: Network2
) {

    /** The account's home statistics from fromTimestamp on; both timestamps in milliseconds since the epoch. */
    suspend fun fetchStatistics(
        accountId: String,
        fromTimestamp: String,
        toTimestamp: String,
    ): Result<HomeStatisticsQuery.Data> =
        client.query(HomeStatisticsQuery(accountId = accountId, fromTimestamp = fromTimestamp, toTimestamp = toTimestamp))
}
