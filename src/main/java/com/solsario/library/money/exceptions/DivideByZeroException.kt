/*
 * Message-less exception that Money.div returns in a failed Result for zero divisors.
 */
package com.solsario.library.money.exceptions

class DivideByZeroException : Exception()
