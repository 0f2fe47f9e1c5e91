package app.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** launchOnLifecycleEvent as the views call it, with the owner passed in. */
fun launchOnLifecycleEvent(event: Lifecycle.Event, owner: LifecycleOwner, action: () -> Unit) =
    owner.launchOnLifecycleEvent(event, action)
