/*
 * Declares an exception whose message is always the fixed text shown, with no cause.
 */
package com.solsario.app.features.zyc.exceptions

class KycScanningException : Exception("MDROutput is null")
