package app.graphql3

import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.library.copy.models.Localizable
import com.solsario.library.money.models.Money

/**
 * Factory functions for navigation directions.
 */
object ModelFactory {

  /**
   * Creates a model for the Operation Success Screen.
   *
   * @param headerResId The resource ID for the header text.
   * @param listHeaderResId The resource ID for the list header text.
   * @param recipients The list of transaction recipients.
   * @param showTotal A flag indicating whether to show the total.
   * @param transactionFees The transaction fees.
   * @param headerResArgs Optional arguments for the header resource.
   * @param showFees A flag indicating whether to show fees.
   * @return An [OperationSuccessDirections] instance.
   */
  fun createTransactionRecipients(
    headerResId: Int,
    listHeaderResId: Int,
    recipients: Array<TransactionRecipientsRecipientListItem>,
    showTotal: Boolean,
    transactionFees: Money,
    headerResArgs: Array<String>? = null,
    message: Localizable.QuantityParamsLocalizable? = null,
    showFees: Boolean = false,
  ): OperationSuccessDirections {
    // Named arguments keep same-typed values from being swapped if the constructor order changes.
    // This matters for headerResId and listHeaderResId, and for showTotal and showFees. message is
    // passed through and defaults to null.
    return OperationSuccessDirections(
      headerResId = headerResId,
      headerResArgs = headerResArgs,
      listHeaderResId = listHeaderResId,
      recipients = recipients,
      showTotal = showTotal,
      transactionFees = transactionFees,
      message = message,
      outgoing = showFees,
    )
  }

  /**
   * Creates an error screen with customizable parameters.
   *
   * @param headerMessageResId The resource ID for the header text. Defaults to error screen default
   *   header.
   * @param message The error message.
   * @param messageResId The resource ID for the message text. Defaults to an empty string.
   * @param backToWalletButtonMessageResId The resource ID for the back button label.
   * @param mainButtonLabelResId The resource ID for the main button label. Defaults to error screen
   *   default main button label.
   * @param popUpToDestinationId The destination ID. Defaults to [R.id.mainFragment].
   * @return An [ActionGlobalErrorFragment] instance.
   */
  fun createErrorScreen(
    headerMessageResId: Int = R.string.errorScreenDefaultHeader,
    message: String? = null,
    messageResId: Int = R.string.empty,
    backToWalletButtonMessageResId: Int = R.string.commonBackToHomeButton,
    mainButtonLabelResId: Int = R.string.errorScreenDefaultMainButtonLabel,
    popUpToDestinationId: Int = R.id.mainFragment,
  ): ActionGlobalErrorFragment {
    // All six parameters are passed by name. Five of them are Int ids, and positional arguments
    // could silently mix them up. If the caller sets only message, the other ids keep their
    // defaults.
    return ActionGlobalErrorFragment(
      headerMessageResId = headerMessageResId,
      message = message,
      messageResId = messageResId,
      backToWalletButtonMessageResId = backToWalletButtonMessageResId,
      backButtonMessageResId = mainButtonLabelResId,
      popUpToDestinationId = popUpToDestinationId,
    )
  }

  /**
   * Creates a new instance of [ToTransactionDetailDirections] with the specified transaction ID.
   *
   * @param transactionId The unique identifier of the transaction.
   * @return A [ToTransactionDetailDirections] object containing the transaction ID.
   */
  fun createMessage(transactionId: String): ToTransactionDetailDirections {
    // message is always null here. Only transactionId comes from the caller.
    return ToTransactionDetailDirections(
      transactionListItem = null,
      transactionId = transactionId,
    )
  }
}
