/*
 * Lets code in this package refer to analytics.EventType as EventType.
 */
package types

typealias EventType = analytics.EventType
