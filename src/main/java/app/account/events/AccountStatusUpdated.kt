/*
 * Notification carrying an account's new status, tied to an operation by its id.
 */
package app.account.events

import app.payment2.MappedNotification
import app.api.inputs.AccountStatus

data class AccountStatusUpdated(
    val operationId: String,
    val accountId: String,
    val transactionStatus: AccountStatus
) : MappedNotification
