/*
 * An analytics event that also carries the name of a sign-up challenge.
 */
package app.analytics

import com.solsario.library.analytics.models.Event

interface SignUpChallengeEvent : Event {

    val signUpChallengeName: String
}
