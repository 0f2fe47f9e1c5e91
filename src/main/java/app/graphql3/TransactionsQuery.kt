/*
 * Defines a paged GraphQL query for transaction history, driven by one TransactionsInput variable.
 * The response is a page made of pageInfo and a list of groups. Each group has a date, a money
 * summary and cursor-tagged transactions, and TransactionFragment holds each transaction's
 * details. serializeVariables writes the input, the adapter from adapter() builds the nested Data
 * classes, and rootField() gives the matching compiled selection. document() carries the
 * definition of every fragment that TransactionFragment pulls in, because a GraphQL request must
 * define each fragment it spreads.
 */
package app.graphql3

import app.graphql.adapter.TransactionsAdapter
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql4.MoneyFragment
import app.graphql4.TransactionFragment
import app.graphql.adapter2.TransactionQueryInputAdapter
import app.graphql2.TransactionsQuery as TransactionsQuerySelections
import app.api.inputs.TransactionsInput

data class TransactionsQuery(
    val input: TransactionsInput
) : Query<TransactionsQuery.Data> {

    data class Data(
        val transactions: Transactions
    ) : Query.Data

    /**
     * pageInfo reports whether more results follow (hasNextPage) and the cursor of the last item
     * returned (endCursor). Both are declared non-null.
     */
    data class Transactions(
        val pageInfo: PageInfo,
        val groups: List<Group>
    )

    data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String
    )

    /**
     * Each group pairs a date, kept as the raw string from the server, with a summary amount and
     * the list of transactions under it.
     */
    data class Group(
        val date: String,
        val summary: Summary,
        val transactions: List<Transaction>
    )

    /**
     * __typename is kept next to the fragment because the document selects it explicitly alongside
     * ...MoneyFragment.
     */
    data class Summary(
        val __typename: String,
        val moneyFragment: MoneyFragment
    )

    /**
     * cursor marks the position of each transaction, separate from the page-level endCursor in
     * pageInfo.
     */
    data class Transaction(
        val cursor: String,
        val transaction: Transaction1
    )

    /**
     * The concrete variant is named by __typename, for example transfer, withdrawal, deposit,
     * request, external payment, invoice, conditional promotion or refund. TransactionFragment
     * carries the common fields plus those of the matching variant.
     */
    data class Transaction1(
        val __typename: String,
        val transactionFragment: TransactionFragment
    )

    override fun adapter(): Adapter<Data> = TransactionsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        /**
         * The key must equal the $input variable that document() declares as TransactionsInput!.
         */
        writer.name("input")
        TransactionQueryInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = types.Query.type.toApollo()
        ).selections(TransactionsQuerySelections.transactionsSelections.map { it.toApollo() }).build()
    }

    /**
     * The fragments give status a separate alias per variant (transferStatus, withdrawalStatus,
     * depositStatus, requestStatus, invoiceStatus). Invoice and counterparty fields are also
     * aliased. Same-named fields of different types from sibling fragments therefore do not
     * collide when merged into one selection, and the response uses the aliased keys.
     */
    override fun document(): String =
        "query Transactions(\$input: TransactionsInput!) { transactions(input: \$input) { pageInfo { hasNextPage endCursor } groups { date summary { __typename ...MoneyFragment } transactions { cursor transaction { __typename ...TransactionFragment } } } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment MediaFragment on Media { type url }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment TransferTransactionFragment on TransferTransaction { message wasRequest media { __typename ...MediaFragment } counterpartyV2 { __typename ...AccountFragment } direction transferStatus: status }  fragment WithdrawalTransactionFragment on WithdrawalTransaction { withdrawalInstrument { __typename ... on BankAccountDetails { id iban swift beneficiaryBank beneficiaryName } } withdrawalStatus: status }  fragment DepositTransactionFragment on DepositTransaction { depositInstrument { type details { __typename ... on PhysicalCard { id last4 scheme } } } message media { __typename ...MediaFragment } depositStatus: status }  fragment RequestTransactionFragment on RequestTransaction { message media { __typename ...MediaFragment } counterpartyV2 { __typename ...AccountFragment } direction requestStatus: status }  fragment ExternalPaymentTransactionFragment on ExternalPaymentTransaction { cardholderName status paginationId last4 scheme fingerprint message refunded tip { __typename ...MoneyFragment } media { __typename ...MediaFragment } }  fragment CounterpartyDetailsFragment on CounterpartyDetails { name phone: phoneNumber cardholderName last4 scheme fingerprint }  fragment InvoiceTransactionFragment on InvoiceTransaction { message media { __typename ...MediaFragment } invoiceCounterpartyV2: counterpartyV2 { __typename ...AccountFragment ...CounterpartyDetailsFragment } invoiceDirection: direction invoiceStatus: status invoiceName referenceId depositId refunded tip { __typename ...MoneyFragment } }  fragment ConditionalPromotionTransactionFragment on ConditionalPromotionTransaction { condition message media { __typename ...MediaFragment } }  fragment RefundTransactionFragment on RefundTransaction { transactionId tip { __typename ...MoneyFragment } status counterparty { __typename ...AccountFragment ...CounterpartyDetailsFragment } }  fragment TransactionFragment on BaseTransaction { __typename transactionId createdAt fees { transferFee { __typename ...MoneyFragment } feeRebate { __typename ...MoneyFragment } } amount { __typename ...MoneyFragment } totalAmount { __typename ...MoneyFragment } ...TransferTransactionFragment ...WithdrawalTransactionFragment ...DepositTransactionFragment ...RequestTransactionFragment ...ExternalPaymentTransactionFragment ...InvoiceTransactionFragment ...ConditionalPromotionTransactionFragment ...RefundTransactionFragment }"

    override fun id(): String {
        return "c157672e5944fb272c2a680b71d241a348fdf292185be5905d9ddd3664c61271"
    }

    /**
     * Matches the operation name Transactions declared in document().
     */
    override fun name(): String = "Transactions"
}
