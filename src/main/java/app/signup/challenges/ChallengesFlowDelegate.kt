package app.signup.challenges

import kotlin.reflect.KProperty

/** Lets SignUpRepository declare its challenge flows `by ChallengesFlowFactory(...)`. */
operator fun ChallengesFlowFactory.getValue(thisRef: SignUpRepository, property: KProperty<*>): AccountChallengesFlow =
    createFlow(thisRef, property)
