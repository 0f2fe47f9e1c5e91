/*
 * Supplies the fixed pause() message text, built only when the lambda is invoked.
 */
package app.views

internal val LoopingVideoPauseLog: () -> String = { "pause() called" }
