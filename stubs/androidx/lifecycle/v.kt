// Stand-in: minified name of androidx.lifecycle.LifecycleOwner, handed on to it.
package androidx.lifecycle

typealias v = LifecycleOwner
