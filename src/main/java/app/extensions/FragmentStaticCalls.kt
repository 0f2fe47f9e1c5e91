package app.extensions

import androidx.fragment.app.Fragment

/** logVisibility in its static form (R8 moved the receiver first). */
fun logVisibility(fragment: Fragment, tag: String) = fragment.logVisibility(tag)

/** launchWhenResumed in its static form. */
fun launchWhenResumed(fragment: Fragment, block: suspend () -> Unit) = fragment.launchWhenResumed(block)
