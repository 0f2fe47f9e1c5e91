/*
 * Shared zero-argument action whose invocation does nothing and returns Unit.
 */
package app.views

internal val NoOpAction: () -> Unit = {}
