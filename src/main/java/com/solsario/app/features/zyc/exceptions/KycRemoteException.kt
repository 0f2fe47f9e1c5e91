/*
 * Declares an exception type that carries no message and no cause.
 */
package com.solsario.app.features.zyc.exceptions

class KycRemoteException : Exception()
