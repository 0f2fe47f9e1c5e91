/*
 * Holds the list of sign-up challenges. Each challenge pairs a __typename with the
 * SignUpChallengeFragment that ChallengeAdapter builds, and equality, hashing and text form are
 * defined field by field.
 */
package app.graphql4

import app.graphql.e0_2

data class SignUpChallengeResponseFragment(
    val challenges: List<Challenge>,
) : e0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpChallengeResponseFragment) return false
        if (challenges != other.challenges) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is just the list's hash, so it follows List equality: the same challenges in
        // the same order.
        var _hash = challenges.hashCode()
        return _hash
    }

    override fun toString(): String = "SignUpChallengeResponseFragment(challenges=$challenges)"

    data class Challenge(
        val typename: String,
        val signUpChallengeFragment: SignUpChallengeFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Challenge) return false
            if (typename != other.typename) return false
            if (signUpChallengeFragment != other.signUpChallengeFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash = typename.hashCode()
            _hash = 31 * _hash + signUpChallengeFragment.hashCode()
            return _hash
        }

        /**
         * The text form labels typename as __typename, the key that ChallengeAdapter reads and
         * writes.
         */
        override fun toString(): String = "Challenge(__typename=$typename, signUpChallengeFragment=$signUpChallengeFragment)"
    }
}
