/*
 * Fixed-message exception that Money arithmetic returns when a result leaves Int range.
 */
package com.solsario.library.money.exceptions

class MoneyOverflowException : Exception("Value doesn't fit into Money")
