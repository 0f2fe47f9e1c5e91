/*
 * Requests an account's transactions as CSV text: both Long timestamps go through n0_2.b_2 as
 * decimal strings, form a TransactionsCsvQuery, and a successful network Result is mapped to its
 * transactionsCsv string.
 */
package app.exportcsv2

import app.graphql.n0_2
import app.graphql3.TransactionsCsvQuery
import app.network2.Network2
import app.api.inputs.TransactionsCsvInput

class ExportToCsvApi(private val network: Network2) {
    suspend fun exportToCsv(
        accountId: String,
        fromTimeStamp: Long,
        toTimeStamp: Long,
    ): Result<String> {
        val fromStamp = n0_2.b_2(fromTimeStamp.toString())
        val toStamp = n0_2.b_2(toTimeStamp.toString())
        val query = TransactionsCsvQuery(TransactionsCsvInput(accountId, fromStamp, toStamp))
        return network.query(query).map { it.transactionsCsv }
    }
}
