// Stand-in: renamed R.styleable arrays of the app's views, handed on to com.solsario.app.R.styleable.
package resources

import com.solsario.app.R

object ViewResources {
    @JvmField val avatarAttrs: IntArray = R.styleable.Avatar
    @JvmField val actionLineAttrs: IntArray = R.styleable.ActionLine
}
