package app.notifications

import app.graphql.GraphQlHelpers
import app.payment2.PaymentProcessor

/** Invoice status pushes (INVOICE_STATUS_UPDATED), mapped by GraphQlHelpers. */
val invoiceNotificationFilter: PaymentProcessor = GraphQlHelpers.INSTANCE
