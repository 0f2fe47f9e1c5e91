/*
 * Builds a log message naming the given composer type, only when it is invoked.
 */
package app.transactions.viewmodels

import com.solsario.app.features.transactions.models.ComposerType

private class InitWithDataLogLambda(
    private val composerType: ComposerType,
) : () -> String {
    override fun invoke() = "initWithData() called with: composerType = $composerType"
}
