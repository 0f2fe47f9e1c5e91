/*
 * A shared lambda that takes no arguments and does nothing.
 */
package app.listitems2

val NoOpCallback2 : () -> Unit = { }
