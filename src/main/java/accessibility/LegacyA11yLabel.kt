package accessibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The spoken label of a control: the text of its string resource. */
@Composable
fun legacyA11yLabel(id: Int): String = stringResource(id)
