package app.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A button's title from its string resource. */
@Composable
fun buttonTitleResource(id: Int): String = stringResource(id)
