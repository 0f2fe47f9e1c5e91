/*
 * Wraps two queries on the shared client and unwraps each response to its payload: the limits for
 * one wallet id and the wallet list of one account, with failures passed through the Result.
 */
package wallet.api

import app.graphql3.AccountWalletsQuery
import app.graphql3.LimitsQuery
import app.api.inputs.WalletLimitsInput
import app.network2.Network2 as ApiClient

class WalletApi (
    private val client: ApiClient
) {

    suspend fun limits(walletId: String): Result<LimitsQuery.Limits> = client.query(
        LimitsQuery(WalletLimitsInput(walletId))
    ).map { it.limits }

    suspend fun wallets(accountId: String): Result<List<AccountWalletsQuery.Wallet>> = client.query(
        AccountWalletsQuery(accountId)
    ).map { it.account.wallets }

}
