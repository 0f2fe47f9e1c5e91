/*
 * Converts the reveal-rewards mutation result to and from RevealRewardsData, a single Boolean read
 * and written through d9.c_2.c.
 */
package app.graphql.adapter

import app.graphql3.RevealRewardsMutation

object RevealRewardsAdapter : d9.a_2<RevealRewardsMutation.RevealRewardsData> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): RevealRewardsMutation.RevealRewardsData {
        var revealRewards: Boolean? = null


        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> revealRewards =
                    d9.c_2.c.p(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only a missing field throws NullPointerException here. A false value is returned as is.
        return RevealRewardsMutation.RevealRewardsData(revealRewards!!)
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: RevealRewardsMutation.RevealRewardsData
    ) {
        writer.j0("revealRewards")
        d9.c_2.c.o(writer, customScalarAdapters, value.revealRewards)
    }

    /**
     * Index 0 is the only branch that stores a value; any other d1 result ends the loop.
     */
    val RESPONSE_NAMES = listOf("revealRewards")
}
