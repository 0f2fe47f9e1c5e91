// Stand-in: renamed name of androidx.navigation.NavDirections (a sign-up step is a navigation direction), handed on to it.
package app.signup.challenges

typealias ChallengeStep = androidx.navigation.NavDirections
