/*
 * Function object that calls the view model's refreshPending when invoked.
 */
package app.transactions.viewmodels

class GamificationRefreshAction(private val viewModel: GamificationViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.refreshPending()
    }
}
