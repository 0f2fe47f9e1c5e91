/*
 * When invoked, sets the view model's observing flag to false.
 */
package app.transactions.viewmodels

class GamificationResetAction(private val viewModel: GamificationViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.observing = false
    }
}
