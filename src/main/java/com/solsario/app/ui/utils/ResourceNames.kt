package com.solsario.app.ui.utils

import androidx.compose.runtime.Composable
import app.util.resourceName as appResourceName

// The same resource name as app.util.resourceName, under the package these callers import.
@Composable
fun Int.resourceName(): String = appResourceName()
