/*
 * Exception with a fixed message for a next step of unexpected type.
 */
package com.solsario.app.features.authentication.exceptions

class IllegalNextStepTypeException :
    Exception("NextStep is not of type AuthChallenge or AuthSession")
