// Stand-in: minified name of androidx.work.Logger (e = tagWithPrefix), handed on to it.
package v6

import androidx.work.Logger

object m_2 {
    @JvmStatic
    fun e(tag: String): String = Logger.tagWithPrefix(tag)
}
