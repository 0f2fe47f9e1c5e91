/*
 * Models a transaction as common fields (typename, id, creation time, fees, amount, total) plus
 * eight nullable fragments for specific transaction kinds. The nested Fees, FeeRebate, Amount,
 * TransferFee and TotalAmount classes wrap money data. The last four each pair a __typename with a
 * MoneyFragment, which is how AmountAdapter builds Amount. Every class defines equals, hashCode
 * and toString over all of its fields, so instances compare by value.
 */
package app.graphql4

/**
 * Nothing here checks which of the eight fragment fields is non-null; any combination, including
 * all null, can be constructed.
 */
class TransactionFragment(
  val typename: String,
  val transactionId: String,
  val createdAt: String,
  val fees: Fees,
  val amount: Amount,
  val totalAmount: TotalAmount,
  val transferTransactionFragment: TransferTransactionFragment?,
  val withdrawalTransactionFragment: WithdrawalTransactionFragment?,
  val depositTransactionFragment: DepositTransactionFragment?,
  val requestTransactionFragment: RequestTransactionFragment?,
  val externalPaymentTransactionFragment: ExternalPaymentTransactionFragment?,
  val invoiceTransactionFragment: InvoiceTransactionFragment?,
  val conditionalPromotionTransactionFragment: ConditionalPromotionTransactionFragment?,
  val refundTransactionFragment: RefundTransactionFragment?
) : d9.e0_2.a_2 {
  /**
   * Both fee parts are nullable, so a transaction can carry neither, one or both.
   */
  class Fees(
    val transferFee: TransferFee?,
    val feeRebate: FeeRebate?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Fees) return false
      if (transferFee != other.transferFee) return false
      if (feeRebate != other.feeRebate) return false
      return true
    }

    /**
     * Example: a transferFee hash of 7 and a null feeRebate give 7 * 31 + 0 = 217; with both null
     * the result is 0.
     */
    override fun hashCode(): Int = (transferFee?.hashCode() ?: 0).times(31) + (feeRebate?.hashCode()
      ?: 0)

    override fun toString(): String =
      "Fees(transferFee=$transferFee, feeRebate=$feeRebate)"
  }

  /**
   * FeeRebate, Amount, TransferFee and TotalAmount share the same shape and hash formula, yet
   * instances of different classes with equal fields are still unequal because each equals checks
   * its own type.
   */
  class FeeRebate(
    val typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String =
      "FeeRebate(__typename=$typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeeRebate) return false
      if (typename != other.typename) return false
      if (moneyFragment != other.moneyFragment) return false
      return true
    }

    /**
     * Example: a typename hash of 2 and a moneyFragment hash of 3 give 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int = typename.hashCode().times(31) + moneyFragment.hashCode()
  }

  /**
   * Amount is the type AmountAdapter reads and writes; its moneyFragment comes from MoneyAdapter.
   */
  class Amount(
    val typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String =
      "Amount(__typename=$typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Amount) return false
      if (typename != other.typename) return false
      if (moneyFragment != other.moneyFragment) return false
      return true
    }

    override fun hashCode(): Int = typename.hashCode().times(31) + moneyFragment.hashCode()
  }

  class TransferFee(
    val typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String =
      "TransferFee(__typename=$typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TransferFee) return false
      if (typename != other.typename) return false
      if (moneyFragment != other.moneyFragment) return false
      return true
    }

    override fun hashCode(): Int = typename.hashCode().times(31) + moneyFragment.hashCode()
  }

  /**
   * Fields are folded in declaration order with multiplier 31, and each null fragment adds 0. Any
   * field added to the constructor has to be added here and in equals so that equal objects keep
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + transactionId.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + fees.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + totalAmount.hashCode()
    result = 31 * result + (transferTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (withdrawalTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (depositTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (requestTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (externalPaymentTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (invoiceTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (conditionalPromotionTransactionFragment?.hashCode() ?: 0)
    result = 31 * result + (refundTransactionFragment?.hashCode() ?: 0)
    return result
  }

  class TotalAmount(
    val typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String =
      "TotalAmount(__typename=$typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TotalAmount) return false
      if (typename != other.typename) return false
      if (moneyFragment != other.moneyFragment) return false
      return true
    }

    override fun hashCode(): Int = typename.hashCode().times(31) + moneyFragment.hashCode()
  }

  /**
   * typename is printed under the label __typename, matching the nested classes' toString output.
   */
  override fun toString(): String =
    "TransactionFragment(__typename=$typename, transactionId=$transactionId, createdAt=$createdAt, fees=$fees, amount=$amount, totalAmount=$totalAmount, transferTransactionFragment=$transferTransactionFragment, withdrawalTransactionFragment=$withdrawalTransactionFragment, depositTransactionFragment=$depositTransactionFragment, requestTransactionFragment=$requestTransactionFragment, externalPaymentTransactionFragment=$externalPaymentTransactionFragment, invoiceTransactionFragment=$invoiceTransactionFragment, conditionalPromotionTransactionFragment=$conditionalPromotionTransactionFragment, refundTransactionFragment=$refundTransactionFragment)"

  /**
   * Returns false at the first differing field, comparing the common fields before the eight
   * fragment fields; nested values are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransactionFragment) return false
    if (typename != other.typename) return false
    if (transactionId != other.transactionId) return false
    if (createdAt != other.createdAt) return false
    if (fees != other.fees) return false
    if (amount != other.amount) return false
    if (totalAmount != other.totalAmount) return false
    if (transferTransactionFragment != other.transferTransactionFragment) return false
    if (withdrawalTransactionFragment != other.withdrawalTransactionFragment) return false
    if (depositTransactionFragment != other.depositTransactionFragment) return false
    if (requestTransactionFragment != other.requestTransactionFragment) return false
    if (externalPaymentTransactionFragment != other.externalPaymentTransactionFragment) return false
    if (invoiceTransactionFragment != other.invoiceTransactionFragment) return false
    if (conditionalPromotionTransactionFragment != other.conditionalPromotionTransactionFragment) return false
    if (refundTransactionFragment != other.refundTransactionFragment) return false
    return true
  }
}
