// Stand-in: renamed Play feature-delivery SplitCompat (install for an application, or for an activity), handed on to it.
package startup

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat

object ContextInstaller {

    @JvmStatic
    fun install(context: Context, forActivity: Boolean): Boolean =
        if (forActivity) SplitCompat.installActivity(context) else SplitCompat.install(context)
}
