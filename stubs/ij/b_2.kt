// Stand-in: minified name of Material's MaterialAttributes (a = resolve, c = resolve or throw), handed on to it.
package ij

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

object b_2 {
    @JvmStatic
    fun a(attr: Int, context: Context): TypedValue? = MaterialAttributes.resolve(context, attr)

    @JvmStatic
    fun c(context: Context, component: String?, attr: Int): TypedValue = MaterialAttributes.resolve(context, attr)
        ?: throw IllegalArgumentException("$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme.")
}
