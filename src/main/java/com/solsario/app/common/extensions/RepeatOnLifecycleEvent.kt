package com.solsario.app.common.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** Runs block each time the fragment reaches event, until it is destroyed. */
fun Fragment.repeatOnLifecycleEvent(event: Lifecycle.Event, block: () -> Unit) =
    lifecycle.addObserver(RepeatOnLifecycleEventObserver(event, this, block))
