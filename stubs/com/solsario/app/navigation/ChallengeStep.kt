// Stand-in: renamed name of androidx.navigation.NavDirections (a sign-up step is a navigation direction), handed on to it.
package com.solsario.app.navigation

typealias ChallengeStep = androidx.navigation.NavDirections
