/*
 * A function (Int) -> Int that ignores its argument and always returns the value fixed at
 * construction.
 */
package app.invite.ui

/* ------------------------- BEGIN ConstantIntLambda ------------------------- */



class ConstantIntLambda(private val value: Int): (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return value
    }
}

/* ------------------------- END ConstantIntLambda ------------------------- */
