/*
 * Any two instances compare equal: equals accepts every object of this type and hashCode returns
 * the constant 0, while toString reports both named fields as null.
 */
package app.transactions.items

class TransactionMessageAndMediaListItem : AnyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionMessageAndMediaListItem) return false

        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int = 0
    override fun toString(): String {
        return "TransactionMessageAndMediaListItem(" +
                "avatarDisplayable=null, " +
                "transactionDetailsDisplayable=null)"
    }
}
