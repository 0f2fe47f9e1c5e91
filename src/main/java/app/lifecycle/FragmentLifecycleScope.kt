package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The fragment's lifecycle coroutine scope. */
fun Fragment.getLifecycleScope() = lifecycleScope
