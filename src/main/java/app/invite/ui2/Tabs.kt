package app.invite.ui2

import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The invite screen's tab bar: a TabRow of the given tabs with the selected one marked. */
@Composable
fun Tabs(modifier: Modifier, tabs: @Composable () -> Unit, selectedTabIndex: Int) =
    TabRow(selectedTabIndex = selectedTabIndex, modifier = modifier, tabs = tabs)
