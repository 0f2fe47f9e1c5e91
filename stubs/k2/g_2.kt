// Stand-in: minified name of androidx.compose.ui.Modifier (b_2 = Modifier.Element), handed on to it.
package k2

import androidx.compose.ui.Modifier

interface g_2 : Modifier {
    interface b_2 : g_2, Modifier.Element
}
