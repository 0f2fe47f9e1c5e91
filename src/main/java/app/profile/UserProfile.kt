package app.profile

// The same interface as profile.UserProfile, under the name these callers import.
typealias UserProfile = profile.UserProfile
