// Stand-in: renamed package of Datadog's RumActionType (the gesture kinds), handed on to it.
package events

typealias UiGesture = com.datadog.android.rum.RumActionType
