/*
 * Ignores its count argument and returns the negated constructor value; for example, value 3
 * yields -3.
 */
package app.invite.ui

/* ------------------------- BEGIN NegatedIntLambda ------------------------- */



@Suppress("FunctionName")
class NegatedIntLambda(private val value: Int) : (Int) -> Int {
    override fun invoke(count: Int) = -value
}

/* ------------------------- END NegatedIntLambda ------------------------- */
