/*
 * Defines the TransactionById query. A TransactionByIdInput is written as the "input" variable,
 * and TransactionByIdAdapter reads the response into Data, which nests a TransactionById holding
 * __typename and an optional TransactionFragment. Unlike the other operations, c's text is not a
 * single field: it selects transactionById through the TransactionFragment spread and carries
 * every fragment that spread depends on. d roots transactionByIdField on QuerySchema, the same way
 * the sibling operations build their root field.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.api.inputs.TransactionByIdInput
import app.graphql.adapter.TransactionByIdAdapter
import app.graphql.adapter2.AccountIdInputAdapter
import app.graphql2.TransactionByIdOperation
import app.graphql4.TransactionFragment

data class TransactionByIdQuery(
  val input: TransactionByIdInput,
) : d9.p0_2<TransactionByIdQuery.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(TransactionByIdAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as an "input" object
    writer.j0("input")
    writer.f()
    // The TransactionByIdInput is passed to AccountIdInputAdapter, which writes its fields inside
    // the "input" object.
    AccountIdInputAdapter.o(writer, customScalarAdapters, input)
    writer.k()
  }

  override fun d(): d9.q_2 {
    val type = QuerySchema.schema
    val emptyList: List<Nothing> = emptyList()
    val selections = TransactionByIdOperation.transactionByIdField
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  /**
   * The string includes the fragment definitions that TransactionFragment pulls in: Money, Media,
   * Account and its personal and business variants, CounterpartyDetails, and one fragment per
   * transaction subtype. Several subtypes alias their status field to distinct keys such as
   * transferStatus, withdrawalStatus, depositStatus, requestStatus and invoiceStatus. The invoice
   * fragment also aliases counterpartyV2 and direction. These aliases let same-named fields from
   * different types share one selection under separate response keys. The ExternalPayment and
   * Refund fragments keep a plain status.
   */
  override fun c(): String =
    "query TransactionById(\$input: TransactionByIdInput!) { transactionById(input: \$input) { __typename ...TransactionFragment } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment MediaFragment on Media { type url }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment TransferTransactionFragment on TransferTransaction { message wasRequest media { __typename ...MediaFragment } counterpartyV2 { __typename ...AccountFragment } direction transferStatus: status }  fragment WithdrawalTransactionFragment on WithdrawalTransaction { withdrawalInstrument { __typename ... on BankAccountDetails { id iban swift beneficiaryBank beneficiaryName } } withdrawalStatus: status }  fragment DepositTransactionFragment on DepositTransaction { depositInstrument { type details { __typename ... on PhysicalCard { id last4 scheme } } } message media { __typename ...MediaFragment } depositStatus: status }  fragment RequestTransactionFragment on RequestTransaction { message media { __typename ...MediaFragment } counterpartyV2 { __typename ...AccountFragment } direction requestStatus: status }  fragment ExternalPaymentTransactionFragment on ExternalPaymentTransaction { cardholderName status paginationId last4 scheme fingerprint message refunded tip { __typename ...MoneyFragment } media { __typename ...MediaFragment } }  fragment CounterpartyDetailsFragment on CounterpartyDetails { name phone: phoneNumber cardholderName last4 scheme fingerprint }  fragment InvoiceTransactionFragment on InvoiceTransaction { message media { __typename ...MediaFragment } invoiceCounterpartyV2: counterpartyV2 { __typename ...AccountFragment ...CounterpartyDetailsFragment } invoiceDirection: direction invoiceStatus: status invoiceName referenceId depositId refunded tip { __typename ...MoneyFragment } }  fragment ConditionalPromotionTransactionFragment on ConditionalPromotionTransaction { condition message media { __typename ...MediaFragment } }  fragment RefundTransactionFragment on RefundTransaction { transactionId tip { __typename ...MoneyFragment } status counterparty { __typename ...AccountFragment ...CounterpartyDetailsFragment } }  fragment TransactionFragment on BaseTransaction { __typename transactionId createdAt fees { transferFee { __typename ...MoneyFragment } feeRebate { __typename ...MoneyFragment } } amount { __typename ...MoneyFragment } totalAmount { __typename ...MoneyFragment } ...TransferTransactionFragment ...WithdrawalTransactionFragment ...DepositTransactionFragment ...RequestTransactionFragment ...ExternalPaymentTransactionFragment ...InvoiceTransactionFragment ...ConditionalPromotionTransactionFragment ...RefundTransactionFragment }"

  override fun id(): String = "32f9086ffd85093453e3a2f4935c8aafd49f62fe1c29a379c966e94ed4192d17"

  override fun name(): String = "TransactionById"

  data class Data(
    val transactionById: TransactionById,
  ) : d9.p0_2.a_2

  /**
   * __typename comes from the field selected just before the TransactionFragment spread. It is
   * non-null, while transactionFragment is declared nullable.
   */
  data class TransactionById(
    val __typename: String,
    val transactionFragment: TransactionFragment?,
  )
}
