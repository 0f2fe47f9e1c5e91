package wv

import android.view.View
import app.transactions.items.TransferRequest

/** app.liveness4.LogClickListener's kind 1 (R8-merged, waits in pending): a tap on a money request card. */
class MoneyRequestClickListener(private val adapter: MoneyRequestsAdapter, private val request: TransferRequest) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(request)
    }
}
