// Stand-in: renamed R.styleable arrays of the wallet views, handed on to com.solsario.app.R.styleable.
package styleable

import com.solsario.app.R

object StyleableIds {
    @JvmField val CashoutFieldView: IntArray = R.styleable.CashoutFieldView
    @JvmField val WalletBalanceCardView: IntArray = R.styleable.WalletBalanceCardView
}
