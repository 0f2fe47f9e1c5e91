// Stand-in: renamed R.styleable (the generated attribute arrays of the app's views), handed on to com.solsario.app.R.styleable.
package res

import com.solsario.app.R

object Styleable {
    @JvmField val CallToActionButton: IntArray = R.styleable.CallToActionButton
    @JvmField val LinkRow: IntArray = R.styleable.LinkRow
    @JvmField val HeaderWithSearchButton: IntArray = R.styleable.HeaderWithSearchButton
}
