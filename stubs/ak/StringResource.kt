// Stand-in: minified name of androidx.compose.ui.res.stringResource(id) (top-level ak.z), handed on to it.
package ak

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun z(id: Int): String = stringResource(id)
