// Stand-in: the fenvabex document reader SDK's initialisation callback (not in the tree), written from its callers.
package com.fenvabex.mdr.handler

fun interface MDRInitializationHandler {
    fun onInitialisationCompleted(success: Boolean, message: String)
}
