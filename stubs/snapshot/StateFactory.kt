// Stand-in: renamed androidx.compose.runtime.mutableStateOf (createState), handed on to it.
package snapshot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateFactory {
    fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
}
