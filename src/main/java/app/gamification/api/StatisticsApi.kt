package app.gamification.api

import app.network2.Network2

/**
 * The home screen statistics API, on the signed-in client.
 */
internal class StatisticsApi(
    private val client: Network2
)
