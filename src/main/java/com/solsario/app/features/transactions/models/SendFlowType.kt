package com.solsario.app.features.transactions.models

/**
 * Marks the composer types that pay money out (Send, Approval, InvoicePayment, Transfer); the send
 * flow delegate is built for one of them. Sealed, so a when over them needs no else.
 */
sealed interface SendFlowType
