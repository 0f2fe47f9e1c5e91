// Stand-in: R8-merged name of AppCompatResources.getDrawable, handed on to it.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object IconDrawables {
    object Loader {
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
    }
}
