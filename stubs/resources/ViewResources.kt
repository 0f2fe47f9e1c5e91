// Stand-in: renamed R.styleable arrays of the app's views (handed on to com.solsario.app.R.styleable) and its size helper.
package resources

import android.content.Context
import androidx.compose.ui.unit.Dp
import com.solsario.app.R

object ViewResources {
    @JvmField val avatarAttrs: IntArray = R.styleable.Avatar
    @JvmField val actionLineAttrs: IntArray = R.styleable.ActionLine
    @JvmField val balanceViewAttrs: IntArray = R.styleable.BalanceView

    /** A dimension as pixels for the blur radius (the same as an.dpToPx). */
    fun pxToSp(size: Dp, context: Context): Float = an.dpToPx(size, context)
}
