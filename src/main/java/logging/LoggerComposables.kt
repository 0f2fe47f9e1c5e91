/*
 * Lets callers name TaggedLogger's nested LoggerComposables without naming the outer class.
 */
package logging

typealias LoggerComposables = TaggedLogger.LoggerComposables
