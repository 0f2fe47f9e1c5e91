package app.transactions.items

/**
 * Marks the composer types that pay money out (Send, Approval, InvoicePayment, Transfer); the send
 * flow delegate is built for one of them.
 */
interface SendFlowType
