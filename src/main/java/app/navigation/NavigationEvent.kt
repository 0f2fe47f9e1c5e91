package app.navigation

// The same event as navigation.NavigationEvent, under the name these callers import.
typealias NavigationEvent = navigation.NavigationEvent
