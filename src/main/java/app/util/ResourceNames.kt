package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

/** A resource's full name (package:type/entry), as the test tags and tap logs name a view. */
@Composable
fun Int.resourceName(): String = LocalContext.current.resources.getResourceName(this)

@Composable
fun resourceTestTag(resId: Int): String = resId.resourceName()

/** Tags the element for tests only where the item asks for it. */
fun Modifier.withTestTag(tag: String, enabled: Boolean): Modifier = if (enabled) testTag(tag) else this
