/*
 * Exception with a nullable message for failures while issuing a refund.
 */
package com.solsario.app.features.refunds.exceptions

class RefundIssuingException(message: String?) : Exception(message)
